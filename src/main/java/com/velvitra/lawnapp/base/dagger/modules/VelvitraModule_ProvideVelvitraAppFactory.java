/*
 * Supplies the BaseApp held by the VelvitraModule passed to this factory; it has no providers of
 * its own. The Application and Launcher factories in this package depend on a Provider<BaseApp>.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.base.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VelvitraModule_ProvideVelvitraAppFactory implements Factory<BaseApp> {
  private final VelvitraModule module;

  public VelvitraModule_ProvideVelvitraAppFactory(VelvitraModule module) {
    this.module = module;
  }

  @Override public BaseApp get() {
    return provideInstance(module);
  }

  public static BaseApp provideInstance(VelvitraModule module) {
    // The result is the module's single app field, so every call returns the same object for a
    // given module instance.
    return proxyProvideVelvitraApp(module);
  }

  public static VelvitraModule_ProvideVelvitraAppFactory create(VelvitraModule module) {
    return new VelvitraModule_ProvideVelvitraAppFactory(module);
  }

  public static BaseApp proxyProvideVelvitraApp(VelvitraModule instance) {
    // Fails here if VelvitraModule was constructed with a null app.
    return Preconditions.checkNotNull(instance.provideVelvitraApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
