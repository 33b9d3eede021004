/*
 * Builds the Dagger graph for onboarding, covering the activity and its pager fragment. It
 * combines VelvitraAppComponent with an OnboardingActivityModule constructed around the
 * OnboardingActivity. Callers run Initializer.init first, then inject each screen.
 */
package com.velvitra.lawnapp.dagger.components;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.dagger.modules.OnboardingActivityModule;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingPagerFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = VelvitraAppComponent.class,
        modules = OnboardingActivityModule.class
)
public interface OnboardingActivityComponent extends BaseActivityComponent {

    void inject(OnboardingActivity activity);

    void inject(OnboardingPagerFragment fragment);

    final class Initializer {
        private Initializer() {
            throw new AssertionError("No instances");
        }

        /**
         * The app component is fetched with the application context as the key. The module
         * receives the activity itself, so anything the module provides is bound to that activity.
         */
        public static OnboardingActivityComponent init(OnboardingActivity activity) {
            VelvitraAppComponent velvitraAppComponent = Injector.<VelvitraAppComponent>obtain(
                    activity.getApplicationContext(), VelvitraAppComponent.class);

            return DaggerOnboardingActivityComponent.builder()
                    .velvitraAppComponent(velvitraAppComponent)
                    .onboardingActivityModule(new OnboardingActivityModule(activity))
                    .build();
        }
    }
}
