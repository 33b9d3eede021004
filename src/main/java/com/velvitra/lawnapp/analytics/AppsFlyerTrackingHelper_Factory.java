/*
 * Builds AppsFlyerTrackingHelper for dependency injection. create wraps an Application provider,
 * and each get asks that provider for the application and passes it to the helper's constructor
 * through provideInstance. newAppsFlyerTrackingHelper builds a helper from an application already
 * in hand, with no provider.
 */
package com.velvitra.lawnapp.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new helper on every get(); the component's DoubleCheck keeps the single instance.
 */
public final class AppsFlyerTrackingHelper_Factory implements Factory<AppsFlyerTrackingHelper> {
  /**
   * Read on every get, so the application is looked up only when a helper is built.
   */
  private final Provider<Application> applicationProvider;

  public AppsFlyerTrackingHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsFlyerTrackingHelper get() {
    return provideInstance(applicationProvider);
  }

  public static AppsFlyerTrackingHelper provideInstance(Provider<Application> applicationProvider) {
    return new AppsFlyerTrackingHelper(applicationProvider.get());
  }

  public static AppsFlyerTrackingHelper_Factory create(Provider<Application> applicationProvider) {
    return new AppsFlyerTrackingHelper_Factory(applicationProvider);
  }

  public static AppsFlyerTrackingHelper newAppsFlyerTrackingHelper(Application application) {
    return new AppsFlyerTrackingHelper(application);
  }
}
