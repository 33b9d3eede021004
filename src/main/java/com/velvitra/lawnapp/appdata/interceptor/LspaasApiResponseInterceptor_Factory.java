/*
 * Creates LspaasApiResponseInterceptor objects, which need only the Application for their error
 * text. The instance path resolves the Application provider on each get(), and the static
 * newLspaasApiResponseInterceptor takes an Application directly.
 */
package com.velvitra.lawnapp.appdata.interceptor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new interceptor on every get(); the component's DoubleCheck keeps the single instance.
 */
public final class LspaasApiResponseInterceptor_Factory implements Factory<LspaasApiResponseInterceptor> {
  private final Provider<Application> applicationProvider;

  public LspaasApiResponseInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LspaasApiResponseInterceptor get() {
    return provideInstance(applicationProvider);
  }

  public static LspaasApiResponseInterceptor provideInstance(Provider<Application> applicationProvider) {
    // The Application is fetched here, when the interceptor is built. The interceptor keeps that
    // reference and calls getString on it only when an error answer arrives.
    return new LspaasApiResponseInterceptor(applicationProvider.get());
  }

  public static LspaasApiResponseInterceptor_Factory create(Provider<Application> applicationProvider) {
    return new LspaasApiResponseInterceptor_Factory(applicationProvider);
  }

  public static LspaasApiResponseInterceptor newLspaasApiResponseInterceptor(Application application) {
    return new LspaasApiResponseInterceptor(application);
  }
}
