/*
 * Builds the Dagger graph for the signup flow: the signup form, account linking, pending
 * registration and the forgot-password screens. It combines VelvitraAppComponent with a
 * SignupActivityModule wrapping the SignupActivity. A host builds it with Initializer.init and
 * then injects each screen through the overload for its class.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.SignupActivityModule;
import com.velvitra.lawnapp.ui.login.ForgotPasswordFragment;
import com.velvitra.lawnapp.ui.login.ForgotPasswordSuccessFragment;
import com.velvitra.lawnapp.ui.signup.LinkAccountsFragment;
import com.velvitra.lawnapp.ui.signup.PendingRegistrationFragment;
import com.velvitra.lawnapp.ui.signup.SignupActivity;
import com.velvitra.lawnapp.ui.signup.SignupFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = SignupActivityModule.class
)
public interface SignupActivityComponent extends BaseActivityComponent {

    void inject(SignupActivity activity);

    void inject(SignupFragment fragment);

    void inject(LinkAccountsFragment fragment);

    /**
     * These two forgot-password fragments are also listed in LoginActivityComponent. Whichever
     * component injects them decides which module bindings they receive.
     */
    void inject(ForgotPasswordFragment fragment);

    void inject(ForgotPasswordSuccessFragment fragment);

    void inject(PendingRegistrationFragment fragment);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * Only a SignupActivity is accepted. The generated builder's build() throws if the app
         * component was not supplied.
         */
        public static SignupActivityComponent init(SignupActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerSignupActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .signupActivityModule(new SignupActivityModule(activity))
                    .build();
        }
    }
}
