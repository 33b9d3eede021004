/*
 * Creates HeaderInterceptor objects around a SessionManager provider, through get(), the static
 * provideInstance, or newHeaderInterceptor when a SessionManager is already at hand.
 */
package com.velvitra.lawnapp.appdata.interceptor;

import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new interceptor on every get(); the component's DoubleCheck keeps the single instance.
 */
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  /**
   * Kept unresolved; it is asked for a SessionManager only when provideInstance builds an
   * interceptor.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public HeaderInterceptor_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(sessionManagerProvider);
  }

  public static HeaderInterceptor provideInstance(Provider<SessionManager> sessionManagerProvider) {
    return new HeaderInterceptor(sessionManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new HeaderInterceptor_Factory(sessionManagerProvider);
  }

  /**
   * Bypasses the provider, so the caller picks the SessionManager whose token and user id the
   * interceptor adds as headers.
   */
  public static HeaderInterceptor newHeaderInterceptor(SessionManager sessionManager) {
    return new HeaderInterceptor(sessionManager);
  }
}
