/*
 * Builds the Dagger graph for login and the password reset screens. It pairs the shared
 * VelvitraAppComponent with a LoginActivityModule that wraps the LoginActivity. Initializer.init
 * creates the component, and each screen is then passed to its inject overload.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.LoginActivityModule;
import com.velvitra.lawnapp.ui.login.ForgotPasswordDialogFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragment;
import com.velvitra.lawnapp.ui.login.LoginActivity;
import com.velvitra.lawnapp.ui.login.LoginFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = LoginActivityModule.class
)
public interface LoginActivityComponent extends BaseActivityComponent {

    void inject(LoginActivity activity);

    void inject(LoginFragment fragment);

    /**
     * Both forgot-password fragments also appear in SignupActivityComponent, so they can be
     * injected from either flow's graph.
     */
    void inject(ForgotPasswordFragment fragment);

    void inject(ForgotPasswordDialogFragment fragment);

    void inject(ForgotPasswordSuccessFragment fragment);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * The parameter type means only a LoginActivity can build this component. The app
         * component is looked up through the application context rather than the activity itself.
         */
        public static LoginActivityComponent init(LoginActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerLoginActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .loginActivityModule(new LoginActivityModule(activity))
                    .build();
        }
    }
}
