/*
 * Supplies an org.threeten.bp Clock by asking ReleaseDataModule.provideClock on every get, going
 * through provideInstance and the null-checking proxy; no other providers are involved.
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class ReleaseDataModule_ProvideClockFactory implements Factory<Clock> {
  private final ReleaseDataModule module;

  public ReleaseDataModule_ProvideClockFactory(ReleaseDataModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideInstance(module);
  }

  public static Clock provideInstance(ReleaseDataModule module) {
    return proxyProvideClock(module);
  }

  public static ReleaseDataModule_ProvideClockFactory create(ReleaseDataModule module) {
    return new ReleaseDataModule_ProvideClockFactory(module);
  }

  public static Clock proxyProvideClock(ReleaseDataModule instance) {
    // Throws NullPointerException with this message if provideClock returns null, so dependents
    // never receive a null Clock.
    return Preconditions.checkNotNull(instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
