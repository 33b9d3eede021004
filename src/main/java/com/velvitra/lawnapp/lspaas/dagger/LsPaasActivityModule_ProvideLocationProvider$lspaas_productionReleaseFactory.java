/*
 * get() calls the module's provideLocationProvider$lspaas_productionRelease, which takes no
 * arguments, and returns the ReactiveLocationProvider after checkNotNull. This factory keeps no
 * provider between calls, so each get() asks the module again, and any sharing comes from outside
 * it.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * Builds a location provider on the module's activity.
 */
public final class LsPaasActivityModule_ProvideLocationProvider$lspaas_productionReleaseFactory implements Factory<ReactiveLocationProvider> {
  /**
   * Held for the life of the factory and reused by each get().
   */
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvideLocationProvider$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public ReactiveLocationProvider get() {
    return provideInstance(module);
  }

  /**
   * Static route to the same module call, usable without constructing the factory.
   */
  public static ReactiveLocationProvider provideInstance(LsPaasActivityModule module) {
    return proxyProvideLocationProvider$lspaas_productionRelease(module);
  }

  public static LsPaasActivityModule_ProvideLocationProvider$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvideLocationProvider$lspaas_productionReleaseFactory(module);
  }

  public static ReactiveLocationProvider proxyProvideLocationProvider$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLocationProvider$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
