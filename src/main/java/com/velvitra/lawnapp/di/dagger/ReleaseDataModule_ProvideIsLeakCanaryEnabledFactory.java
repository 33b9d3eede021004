/*
 * Supplies the Boolean from ReleaseDataModule.provideIsLeakCanaryEnabled, calling the module on
 * every get.
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;

public final class ReleaseDataModule_ProvideIsLeakCanaryEnabledFactory implements Factory<Boolean> {
  private final ReleaseDataModule module;

  public ReleaseDataModule_ProvideIsLeakCanaryEnabledFactory(ReleaseDataModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(ReleaseDataModule module) {
    return proxyProvideIsLeakCanaryEnabled(module);
  }

  public static ReleaseDataModule_ProvideIsLeakCanaryEnabledFactory create(
      ReleaseDataModule module) {
    return new ReleaseDataModule_ProvideIsLeakCanaryEnabledFactory(module);
  }

  /**
   * No null check is needed here because the module method returns a primitive boolean;
   * provideInstance boxes it into the Boolean that get returns.
   */
  public static boolean proxyProvideIsLeakCanaryEnabled(ReleaseDataModule instance) {
    return instance.provideIsLeakCanaryEnabled();
  }
}
