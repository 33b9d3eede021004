/*
 * Supplies a LawnSizePresenter on every get() from the held LawnCarePlanActivityModule's
 * provideLawnSizePresenter, which takes no arguments, rejecting a null result with
 * NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawnCarePlanActivityModule_ProvideLawnSizePresenterFactory implements Factory<LawnSizePresenter> {
  /**
   * The factory's only state; every static and instance path ends in a call on this module.
   */
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideLawnSizePresenterFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public LawnSizePresenter get() {
    return provideInstance(module);
  }

  public static LawnSizePresenter provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideLawnSizePresenter(module);
  }

  public static LawnCarePlanActivityModule_ProvideLawnSizePresenterFactory create(LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideLawnSizePresenterFactory(module);
  }

  public static LawnSizePresenter proxyProvideLawnSizePresenter(LawnCarePlanActivityModule instance) {
    // Whether repeated calls share a presenter depends on the module method, since this factory
    // keeps none.
    return Preconditions.checkNotNull(instance.provideLawnSizePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
