/*
 * Binds OnboardingPagerPresenter for the onboarding graph under the @PerActivity annotation. The
 * graph builds it with no inputs.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingActivity;
import com.velvitra.lawnapp.ui.onboarding.OnboardingPagerPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Per-activity bindings for OnboardingActivity: the presenter of its first-run pages.
 */
@Module
public class OnboardingActivityModule {

    private final OnboardingActivity activity;

    public OnboardingActivityModule(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    OnboardingPagerPresenter providePresenter() {
        // The presenter takes no constructor arguments, so nothing from the activity or the graph
        // reaches it through this binding.
        return new OnboardingPagerPresenter();
    }
}
