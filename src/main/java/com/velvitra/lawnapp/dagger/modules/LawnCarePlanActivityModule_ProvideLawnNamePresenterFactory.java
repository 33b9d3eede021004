/*
 * Supplies a LawnNamePresenter by calling the held LawnCarePlanActivityModule's no-argument
 * provideLawnNamePresenter on each get(), throwing NullPointerException if it returns null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawnCarePlanActivityModule_ProvideLawnNamePresenterFactory implements Factory<LawnNamePresenter> {
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideLawnNamePresenterFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public LawnNamePresenter get() {
    // No dependencies are resolved here; the module method alone decides which presenter is
    // returned.
    return provideInstance(module);
  }

  public static LawnNamePresenter provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideLawnNamePresenter(module);
  }

  public static LawnCarePlanActivityModule_ProvideLawnNamePresenterFactory create(LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideLawnNamePresenterFactory(module);
  }

  public static LawnNamePresenter proxyProvideLawnNamePresenter(LawnCarePlanActivityModule instance) {
    // The null check runs on each call, so a null presenter fails at the point of injection.
    return Preconditions.checkNotNull(instance.provideLawnNamePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
