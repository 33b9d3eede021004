/*
 * Adapts OnboardingActivityModule.providePresenter to Dagger's Factory interface. create wraps a
 * module, and get() goes through the static provideInstance and proxyProvidePresenter, which calls
 * the module and rejects a null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.onboarding.OnboardingPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an OnboardingPagerPresenter through the module's providePresenter on every call.
 */
public final class OnboardingActivityModule_ProvidePresenterFactory implements Factory<OnboardingPagerPresenter> {
  private final OnboardingActivityModule module;

  public OnboardingActivityModule_ProvidePresenterFactory(OnboardingActivityModule module) {
    this.module = module;
  }

  @Override
  public OnboardingPagerPresenter get() {
    // The factory holds no presenter. Any reuse promised by the module's @PerActivity annotation
    // depends on the component wrapping this factory.
    return provideInstance(module);
  }

  public static OnboardingPagerPresenter provideInstance(OnboardingActivityModule module) {
    return proxyProvidePresenter(module);
  }

  public static OnboardingActivityModule_ProvidePresenterFactory create(OnboardingActivityModule module) {
    return new OnboardingActivityModule_ProvidePresenterFactory(module);
  }

  public static OnboardingPagerPresenter proxyProvidePresenter(OnboardingActivityModule instance) {
    // If providePresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
