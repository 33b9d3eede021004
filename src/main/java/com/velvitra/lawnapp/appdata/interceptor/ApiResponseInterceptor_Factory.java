/*
 * Creates ApiResponseInterceptor objects from providers of its two dependencies. get() and
 * provideInstance go through the providers, while newApiResponseInterceptor takes ready values.
 * create is a static alternative to the constructor.
 */
package com.velvitra.lawnapp.appdata.interceptor;

import android.app.Application;

import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new interceptor on every get(), resolving the session manager first, then the
 * application.
 */
public final class ApiResponseInterceptor_Factory implements Factory<ApiResponseInterceptor> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Application> applicationProvider;

  public ApiResponseInterceptor_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Application> applicationProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiResponseInterceptor get() {
    return provideInstance(sessionManagerProvider, applicationProvider);
  }

  public static ApiResponseInterceptor provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<Application> applicationProvider) {
    // Both providers are consulted again on every call, so whether each interceptor gets the same
    // SessionManager depends entirely on the provider passed in.
    return new ApiResponseInterceptor(sessionManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no SessionManager or Application is requested
   * until get() runs.
   */
  public static ApiResponseInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Application> applicationProvider) {
    return new ApiResponseInterceptor_Factory(sessionManagerProvider, applicationProvider);
  }

  public static ApiResponseInterceptor newApiResponseInterceptor(SessionManager sessionManager,
      Application application) {
    return new ApiResponseInterceptor(sessionManager, application);
  }
}
