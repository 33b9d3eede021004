/*
 * Reads a deep-link flag from the starting intent and passes it under the same key into a new
 * SettingFragment. On Back it either returns normally or, for a deep link, starts the home screen
 * in a cleared task. It builds its component while injecting and returns that component from
 * getSystemService when the Injector service name matches.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.SettingActivityComponent;
import com.velvitra.lawnapp.ui.home.HomeActivity;

/**
 * Hosts SettingFragment. Started from a deep link, the fragment opens with the rating dialog and
 * Back leads to the home screen.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Used as the key for both the intent extra and the fragment argument.
     */
    static final String EXTRA_DEEP_LINK = "deep_link";

    private SettingActivityComponent component;

    /**
     * Read again from the intent in every onCreate, so it holds after recreation without being
     * saved.
     */
    private boolean isDeepLink;

    /**
     * Passing false starts an ordinary settings screen, where Back just finishes.
     */
    public static void startFromDeepLink(Context context, boolean isDeepLink) {
        context.startActivity(new Intent(context, SettingActivity.class)
                .putExtra(EXTRA_DEEP_LINK, isDeepLink));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initializeDependencyInjector() {
        // getSystemService hands out this component, so until this runs the lookup returns null
        // for the component's name.
        component = SettingActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as not a deep link.
        isDeepLink = getIntent().getBooleanExtra(EXTRA_DEEP_LINK, false);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // SettingFragment reads the same "deep_link" key from its arguments.
            Fragment fragment = SettingFragment.newInstance();
            Bundle args = new Bundle();
            args.putBoolean(EXTRA_DEEP_LINK, isDeepLink);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so that it gets the same deep-link handling as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (isDeepLink) {
            startActivity(new Intent(this, HomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, SettingActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }
}
