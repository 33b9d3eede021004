/*
 * Supplies ConnectivityManager. get() resolves the Application from appProvider and passes it to
 * VelvitraModule.provideConnectivityManager, which looks up CONNECTIVITY_SERVICE and casts the
 * result.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VelvitraModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final VelvitraModule module;

  private final Provider<Application> appProvider;

  public VelvitraModule_ProvideConnectivityManagerFactory(VelvitraModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public ConnectivityManager get() {
    return provideInstance(module, appProvider);
  }

  public static ConnectivityManager provideInstance(VelvitraModule module, Provider<Application> appProvider) {
    // The Application is resolved on each call; the module method's @PerApp scope, not this
    // factory, decides whether the lookup repeats.
    return proxyProvideConnectivityManager(module, appProvider.get());
  }

  public static VelvitraModule_ProvideConnectivityManagerFactory create(VelvitraModule module, Provider<Application> appProvider) {
    return new VelvitraModule_ProvideConnectivityManagerFactory(module, appProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(VelvitraModule instance,
      Application app) {
    // Android's getSystemService returns null for a service name it does not support, and that
    // null surfaces here as a NullPointerException, not later at the caller.
    return Preconditions.checkNotNull(instance.provideConnectivityManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
