/*
 * Hosts the account-creation flow. It sets up the collapsing toolbar and places the signup
 * fragment in the container on first creation. When child screens call the public show methods, it
 * stacks forgot-password screens on the back stack or shows the pending-registration and
 * link-account dialogs. The toolbar title follows the back stack depth, both through a listener
 * and once in onCreate for a restored stack. The completed quiz id and from-home flag arrive as
 * intent extras and are passed on when the flow moves to login or restarts signup.
 */
package com.velvitra.lawnapp.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.SignupActivityComponent;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragment;
import com.velvitra.lawnapp.ui.login.LoginActivity;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;

public class SignupActivity extends BaseActivity {

    /**
     * Extra key for the from-home flag. The quiz id instead uses the literal key
     * "completed_quiz_id", repeated in both start methods and in onCreate.
     */
    public static final String EXTRA_FROM_HOME = "extra_from_home";
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(com.velvitra.lawnapp.base.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Built in initializeDependencyInjector and returned through getSystemService to callers that
     * ask for this component.
     */
    private SignupActivityComponent component;
    private String completedQuizId;
    private boolean isFromHome;

    /**
     * Leaves out the from-home extra, which onCreate then reads as false.
     */
    public static void start(Activity from, String completedQuizId) {
        Intent intent = new Intent(from, SignupActivity.class);
        intent.putExtra("completed_quiz_id", completedQuizId);
        from.startActivity(intent);
    }

    public static void start(Activity from, String completedQuizId, boolean fromHome) {
        Intent intent = new Intent(from, SignupActivity.class);
        intent.putExtra("completed_quiz_id", completedQuizId);
        intent.putExtra(EXTRA_FROM_HOME, fromHome);
        from.startActivity(intent);
    }

    @Override
    protected void initializeDependencyInjector() {
        // The component is stored before injection, so getSystemService can return it from then
        // on.
        component = SignupActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Answers lookups naming this component with the activity's own component; every other
        // name goes to the platform lookup.
        if (Injector.matchesService(name, SignupActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar title is left empty; the collapsing layout below shows the title instead.
        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_black);

        collapsingToolbarLayout.setTitle("Create Account");
        collapsingToolbarLayout.setExpandedTitleTypeface(TypefaceUtils.load(getAssets(),
                getString(R.string.__proxima_nova_extra_bold)));
        collapsingToolbarLayout.setCollapsedTitleTypeface(TypefaceUtils.load(getAssets(),
                getString(R.string.__proxima_nova_extra_bold)));

        Bundle extras = getIntent().getExtras();
        // Missing extras leave the quiz id null and isFromHome false rather than failing.
        completedQuizId = extras != null ? extras.getString("completed_quiz_id") : null;
        isFromHome = extras != null && extras.getBoolean(EXTRA_FROM_HOME);

        //If this is the first time the activity is created (not from re-creation), then start
        //the SignupFragment.
        if (savedInstanceState == null) {
            Fragment fragment = SignupFragment.newInstance();
            // The fragment receives the activity's own extras, so it sees the same quiz id and
            // from-home flag.
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, fragment).commit();
        }
        // Registered on every create, recreated or not, because each new activity instance starts
        // without the listener.
        addFragmentBackStackListener();

        // A recreated activity keeps its back stack, so match the title to the restored screen.
        int restoredDepth = getSupportFragmentManager().getBackStackEntryCount();
        // Depth 2 means forgot-password and its success screen are both stacked, and depth 1 means
        // only forgot-password is. Depth 0 keeps the literal title set earlier.
        if (restoredDepth == 2) {
            collapsingToolbarLayout.setTitle(getString(R.string.email_has_been_sent));
        } else if (restoredDepth == 1) {
            collapsingToolbarLayout.setTitle(getString(R.string.forgot_password));
        }
    }

    public void showPendingRegistrationScreen(@Nullable String email) {
        // Shown as a dialog fragment under a fixed tag; the email may be null.
        PendingRegistrationFragment.newInstance(email).show(getSupportFragmentManager(), "PendingRegistrationDialog");
    }

    public void showLinkAccountScreen(String email, ArrayList<String> providers) {
        LinkAccountsFragment.newInstance(email, providers).show(getSupportFragmentManager(), "LinkAccountsDialog");
    }

    /**
     * Moves to login and finishes this activity, so back does not return here.
     */
    public void showLoginScreen(boolean fromHome) {
        LoginActivity.start(this, completedQuizId, fromHome);
        finish();
    }

    /**
     * Starts a fresh copy of this activity with the same quiz id and flag, then finishes the
     * current one, which resets the flow to its first screen.
     */
    public void showSignupScreen() {
        SignupActivity.start(this, completedQuizId, isFromHome);
        finish();
    }

    public void showForgotPasswordScreen() {
        ForgotPasswordFragment fragment = ForgotPasswordFragment.newInstance();
        // Added to the back stack, so back returns to signup, and the listener sets the
        // forgot-password title at depth 1.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void showForgotPasswordSuccessScreen(String email) {
        ForgotPasswordSuccessFragment fragment = ForgotPasswordSuccessFragment.newInstance(email);
        // Pushed on top of forgot-password, this makes depth 2 and the email-sent title; back then
        // returns to the forgot-password screen.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void showSnackbarMessage(String message) {
        // The snackbar is anchored on the coordinator layout so it appears within it.
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }

    private void addFragmentBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(
                () -> {
                    // Any depth other than 1 or 2, including 0 after popping back to signup, gets
                    // the signup title resource.
                    if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                        collapsingToolbarLayout.setTitle(getString(R.string.email_has_been_sent));
                    } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        collapsingToolbarLayout.setTitle(getString(R.string.forgot_password));
                    } else {
                        collapsingToolbarLayout.setTitle(getString(R.string.signup_screen_title));
                    }
                });
    }

}
