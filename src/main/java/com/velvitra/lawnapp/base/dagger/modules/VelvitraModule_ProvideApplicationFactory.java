/*
 * Turns VelvitraModule.provideApplication into a Provider<Application>. get() reads the BaseApp
 * from appProvider and passes it to the module, which returns that same object typed as
 * Application. The Resources and system-service factories in this package take this
 * Provider<Application>, so they all work from the one BaseApp given to VelvitraModule.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import android.app.Application;

import com.velvitra.lawnapp.base.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VelvitraModule_ProvideApplicationFactory implements Factory<Application> {
  private final VelvitraModule module;

  private final Provider<BaseApp> appProvider;

  public VelvitraModule_ProvideApplicationFactory(VelvitraModule module, Provider<BaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Application get() {
    return provideInstance(module, appProvider);
  }

  public static Application provideInstance(VelvitraModule module, Provider<BaseApp> appProvider) {
    // appProvider.get() runs first, so a null BaseApp fails in that provider's own null check
    // before this module method is reached.
    return proxyProvideApplication(module, appProvider.get());
  }

  public static VelvitraModule_ProvideApplicationFactory create(VelvitraModule module, Provider<BaseApp> appProvider) {
    return new VelvitraModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application proxyProvideApplication(VelvitraModule instance, BaseApp app) {
    return Preconditions.checkNotNull(instance.provideApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
