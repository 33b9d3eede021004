/*
 * Supplies a ReactiveLocationProvider from the held LawnCarePlanActivityModule. get() goes through
 * provideInstance to the proxy, which calls provideLocationProvider and throws
 * NullPointerException on a null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * The module method builds a new provider on each call; sharing comes from the component's DoubleCheck.
 */
public final class LawnCarePlanActivityModule_ProvideLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideLocationProviderFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public ReactiveLocationProvider get() {
    return provideInstance(module);
  }

  public static ReactiveLocationProvider provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideLocationProvider(module);
  }

  public static LawnCarePlanActivityModule_ProvideLocationProviderFactory create(LawnCarePlanActivityModule module) {
    // Same as calling the public constructor.
    return new LawnCarePlanActivityModule_ProvideLocationProviderFactory(module);
  }

  public static ReactiveLocationProvider proxyProvideLocationProvider(LawnCarePlanActivityModule instance) {
    // The module method takes no arguments, so this factory depends on no other provider and can
    // be built from the module alone.
    return Preconditions.checkNotNull(instance.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
