/*
 * Each get() runs AmsModule.provideAmsConfig again. That method builds a new AmsConfig whose base
 * URL comes from ReleaseApiModule.backend applied to the AMS production URL. This factory keeps no
 * config, so any sharing depends on how the component applies the @PerApp scope.
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.heady.ams.AmsConfig;

/**
 * Supplies AmsModule's AmsConfig. It has no dependencies, so only the module is held.
 */
public final class AmsModule_ProvideAmsConfigFactory implements Factory<AmsConfig> {
  private final AmsModule module;

  public AmsModule_ProvideAmsConfigFactory(AmsModule module) {
    this.module = module;
  }

  @Override
  public AmsConfig get() {
    return provideInstance(module);
  }

  public static AmsConfig provideInstance(AmsModule module) {
    return proxyProvideAmsConfig(module);
  }

  public static AmsModule_ProvideAmsConfigFactory create(AmsModule module) {
    return new AmsModule_ProvideAmsConfigFactory(module);
  }

  public static AmsConfig proxyProvideAmsConfig(AmsModule instance) {
    // If provideAmsConfig returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAmsConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
