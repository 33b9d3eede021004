/*
 * Supplies NotificationManager. get() resolves the Application from appProvider, then
 * VelvitraModule.provideNotificationManager looks up NOTIFICATION_SERVICE and casts the result.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VelvitraModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final VelvitraModule module;

  private final Provider<Application> appProvider;

  public VelvitraModule_ProvideNotificationManagerFactory(VelvitraModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public NotificationManager get() {
    return provideInstance(module, appProvider);
  }

  public static NotificationManager provideInstance(VelvitraModule module, Provider<Application> appProvider) {
    // The Application is resolved on each call; the @PerApp scope on the module method, not this
    // factory, limits how often the system lookup runs.
    return proxyProvideNotificationManager(module, appProvider.get());
  }

  public static VelvitraModule_ProvideNotificationManagerFactory create(VelvitraModule module, Provider<Application> appProvider) {
    return new VelvitraModule_ProvideNotificationManagerFactory(module, appProvider);
  }

  public static NotificationManager proxyProvideNotificationManager(VelvitraModule instance,
      Application app) {
    // Android's getSystemService returns null for a service name it does not support, and that
    // null is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNotificationManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
