/*
 * Supplies Resources. get() resolves the Application from appProvider and passes it to
 * VelvitraModule.provideResources, which returns app.getResources().
 */
package com.velvitra.lawnapp.base.dagger.modules;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VelvitraModule_ProvideResourcesFactory implements Factory<Resources> {
  private final VelvitraModule module;

  private final Provider<Application> appProvider;

  public VelvitraModule_ProvideResourcesFactory(VelvitraModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Resources get() {
    return provideInstance(module, appProvider);
  }

  public static Resources provideInstance(VelvitraModule module, Provider<Application> appProvider) {
    // The Application is resolved first; an exception from appProvider escapes before
    // getResources() is called.
    return proxyProvideResources(module, appProvider.get());
  }

  public static VelvitraModule_ProvideResourcesFactory create(VelvitraModule module, Provider<Application> appProvider) {
    return new VelvitraModule_ProvideResourcesFactory(module, appProvider);
  }

  public static Resources proxyProvideResources(VelvitraModule instance, Application app) {
    // Throws NullPointerException with this message if getResources() on the application returns
    // null.
    return Preconditions.checkNotNull(instance.provideResources(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
