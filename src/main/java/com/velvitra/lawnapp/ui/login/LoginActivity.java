/*
 * Hosts the login flow in one container. The login fragment comes first, and the forgot-password
 * and email-sent fragments are pushed onto the back stack above it. Back-stack depth sets the
 * collapsing toolbar title, both in a listener and once after recreation. The quiz id and
 * from-home flag read from the intent carry over when switching to sign-up or restarting login.
 * getSystemService hands out the Dagger component to callers that ask for it by service name.
 */
package com.velvitra.lawnapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LoginActivityComponent;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class LoginActivity extends BaseActivity {

    /**
     * Intent key for the from-home flag. It is written by start, read in onCreate and forwarded to
     * SignupActivity.
     */
    public static final String EXTRA_FROM_HOME = "extra_from_home";

    private String completedQuizId;
    private boolean isFromHome;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(com.velvitra.lawnapp.base.R.id.toolbar)
    Toolbar toolbar;

    private LoginActivityComponent component;

    /**
     * Packs both values as extras under the keys that onCreate reads back.
     */
    public static void start(Activity activity, String completedQuizId, boolean isFromHome) {
        final Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("completed_quiz_id", completedQuizId);
        intent.putExtra(EXTRA_FROM_HOME, isFromHome);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpSupportActionBar(toolbar, "", R.drawable.ic_arrow_back_black);

        collapsingToolbarLayout.setTitle("Welcome Back");

        collapsingToolbarLayout.setExpandedTitleTypeface(TypefaceUtils.load(getAssets(), getString(R.string.__proxima_nova_extra_bold)));
        collapsingToolbarLayout.setCollapsedTitleTypeface(TypefaceUtils.load(getAssets(), getString(R.string.__proxima_nova_extra_bold)));

        Bundle bundle = getIntent().getExtras();
        // Without extras, completedQuizId stays null and isFromHome stays false.
        completedQuizId = bundle != null ? bundle.getString("completed_quiz_id") : null;
        isFromHome = bundle != null && bundle.getBoolean(EXTRA_FROM_HOME);

        Fragment fragment;
        // Only a first launch adds the login fragment. After recreation the fragment manager
        // restores its own fragments, and adding again would stack a duplicate. The whole intent
        // bundle becomes the fragment's arguments.
        if (null == savedInstanceState) {
            fragment = LoginFragment.newInstance();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }

        addFragmentBackStackListener();

        // A recreated activity keeps its back stack, so match the title to the restored screen.
        int restoredDepth = getSupportFragmentManager().getBackStackEntryCount();
        // Example: login, then forgot password, then email sent gives depth 2. Depth 0 keeps the
        // title set earlier in onCreate.
        if (restoredDepth == 2) {
            collapsingToolbarLayout.setTitle(getString(R.string.email_has_been_sent));
        } else if (restoredDepth == 1) {
            collapsingToolbarLayout.setTitle(getString(R.string.forgot_password));
        }
    }

    @Override
    protected void initializeDependencyInjector() {
        component = LoginActivityComponent.Initializer.init(this);
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // component is null until initializeDependencyInjector has run. Requests for any other
        // name fall through to the platform lookup.
        if (Injector.matchesService(name, LoginActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    /**
     * Added to the back stack, so Back returns to the previous fragment and the listener resets
     * the title for the new depth.
     */
    void showForgotPasswordSuccessScreen(String email) {
        Fragment fragment = ForgotPasswordSuccessFragment.newInstance(email);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Pushing this screen onto the base login fragment gives a depth of 1, which the listener maps
     * to the forgot-password title.
     */
    void showForgotPasswordScreen() {
        Fragment fragment = ForgotPasswordFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Finishing means this activity is not left beneath sign-up, while the quiz id and from-home
     * flag carry over.
     */
    void showSignupScreen() {
        SignupActivity.start(this, completedQuizId, isFromHome);
        finish();
    }

    /**
     * Relaunches login as a new activity with the from-home flag forced to false, then finishes
     * this one and drops its back stack.
     */
    void showLoginScreen() {
        LoginActivity.start(this, completedQuizId, false);
        finish();
    }

    /**
     * Updates the toolbar title whenever the fragment back stack changes.
     */
    private void addFragmentBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Depth 2 means forgot password then email sent, and depth 1 means forgot password
            // alone. Any other depth, including 0, restores the login title.
            if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                collapsingToolbarLayout.setTitle(getString(R.string.email_has_been_sent));
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                collapsingToolbarLayout.setTitle(getString(R.string.forgot_password));
            } else {
                collapsingToolbarLayout.setTitle(getString(R.string.login_screen_title));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
