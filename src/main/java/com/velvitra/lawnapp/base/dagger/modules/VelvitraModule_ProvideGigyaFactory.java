/*
 * Supplies Gigya through VelvitraModule.provideGigya, which is unscoped. Each get() therefore
 * calls Gigya.getInstance() and runs init on the result again before returning it.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.gigya.android.sdk.Gigya;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VelvitraModule_ProvideGigyaFactory implements Factory<Gigya> {
  private final VelvitraModule module;

  public VelvitraModule_ProvideGigyaFactory(VelvitraModule module) {
    this.module = module;
  }

  @Override public Gigya get() {
    return provideInstance(module);
  }

  public static Gigya provideInstance(VelvitraModule module) {
    return proxyProvideGigya(module);
  }

  public static VelvitraModule_ProvideGigyaFactory create(VelvitraModule module) {
    return new VelvitraModule_ProvideGigyaFactory(module);
  }

  public static Gigya proxyProvideGigya(VelvitraModule instance) {
    // Throws NullPointerException with this message if the module hands back a null Gigya.
    return Preconditions.checkNotNull(instance.provideGigya(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
