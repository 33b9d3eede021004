/*
 * Runs the entry screen. It places the first-run pager fragment, wires the create-plan and login
 * buttons, and asks AMS for the app's status at the same time. When AMS reports the API switched
 * off or the installed version too old, a dialog that cannot be dismissed takes over the screen.
 * OnboardingActivityComponent is built once, injects the activity and is kept so the hosted
 * fragment can reach it through getSystemService. The kill-switch and quiz subscriptions are held
 * in fields and released in onDestroy.
 */
package com.velvitra.lawnapp.ui.onboarding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.OnboardingActivityComponent;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.ui.login.LoginActivity;

import io.heady.ams.api.AmsApi;
import io.heady.ams.model.AppStatus;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The first screen: the first-run pages, and the choice between creating a lawn plan and logging
 * in. Before anything else it asks AMS whether this app may run: a switched-off API or a version
 * that must be updated blocks the screen with the message AMS gives.
 */
public class OnboardingActivity extends BaseActivity {

    @Inject Picasso picasso;
    @Inject SessionManager sessionManager;
    @Inject LocalDate today;
    @Inject VelvitraApiClient api;
    @Inject LspaasApiClient lspaasApiClient;
    @Inject AmsApi amsApi;

    /**
     * Set in initializeDependencyInjector and returned by getSystemService when the requested name
     * matches this component.
     */
    private OnboardingActivityComponent component;
    private Subscription killSwitchSubscription;
    private Subscription quizSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the pager fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OnboardingPagerFragment.newInstance())
                    .commit();
        }

        // When AMS cannot be reached the app goes on as usual.
        killSwitchSubscription = amsApi.getKillSwitchStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyAppStatus, this::logError);

        // Each tap starts a new quiz request and replaces quizSubscription.
        findViewById(R.id.btn_create_plan).setOnClickListener(view -> takeQuiz());
        findViewById(R.id.btn_login).setOnClickListener(view -> LoginActivity.start(this, null, false));
    }

    /**
     * A new lawn plan starts with the quiz; on its end the user signs up or logs in to keep it.
     */
    private void takeQuiz() {
        // On success the quiz is handed to LsPaasActivity; any error shows the generic error
        // dialog instead.
        quizSubscription = lspaasApiClient.getLsPaasQuiz("temp", "dummy", "quiz")
                .subscribe(quiz -> LsPaasActivity.Companion.start(this, quiz, false),
                        throwable -> Dialogs.createSimpleDialog(this, getString(R.string.dialog_error_title),
                                getString(R.string.dialog_error_message), getString(R.string.dialog_btn_ok)).show());
    }

    private void applyAppStatus(AppStatus status) {
        // The switched-off check comes first, so when both conditions hold only its dialog
        // appears. setCancelable(false) leaves the button as the only way out, and the button
        // finishes the activity.
        if (status.getApiInactive()) {
            new AlertDialog.Builder(this)
                    .setMessage(status.getApiInactiveUserMessage())
                    .setCancelable(false)
                    .setPositiveButton(R.string.kill_switch_close, (dialog, which) -> finish())
                    .show();
        } else if (status.needsUpdate(getVersionName())) {
            // needsUpdate receives the installed versionName from getVersionName. The button opens
            // this package's store page through a market URI and then closes the screen.
            new AlertDialog.Builder(this)
                    .setMessage(status.getForceUpdateUserMessage())
                    .setCancelable(false)
                    .setPositiveButton(R.string.kill_switch_update, (dialog, which) -> {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        finish();
                    })
                    .show();
        }
    }

    private String getVersionName() {
        try {
            // Queries this app's own package; the checked NameNotFoundException is rethrown
            // unchecked rather than handled.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate always sets killSwitchSubscription, while quizSubscription stays null until the
        // create-plan button is tapped.
        killSwitchSubscription.unsubscribe();
        RxUtil.unSubscribeIfNeeded(quizSubscription);
        super.onDestroy();
    }

    @Override
    protected void initializeDependencyInjector() {
        // Kept in a field so getSystemService can return this same instance later.
        component = OnboardingActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    /**
     * Hands out the activity's component to its fragments.
     */
    @Override
    public Object getSystemService(@NonNull String name) {
        // Names that do not match the component fall through to the platform's system services.
        if (Injector.matchesService(name, OnboardingActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onboarding;
    }
}
