/*
 * Creates PurchaseBundlePresenter instances for the injector. It holds providers for the API
 * client and session manager, and `get` builds a new presenter from fresh provider values on each
 * call. The static methods let callers build a factory or a presenter without an instance.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseBundlePresenter_Factory implements Factory<PurchaseBundlePresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PurchaseBundlePresenter_Factory(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new presenter on every call; any sharing must come from the scope of the binding
   * that uses this factory.
   */
  @Override
  public PurchaseBundlePresenter get() {
    return provideInstance(apiClientProvider, sessionManagerProvider);
  }

  public static PurchaseBundlePresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PurchaseBundlePresenter(apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static PurchaseBundlePresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PurchaseBundlePresenter_Factory(apiClientProvider, sessionManagerProvider);
  }

  /**
   * Builds a presenter from values the caller already has, skipping the providers.
   */
  public static PurchaseBundlePresenter newPurchaseBundlePresenter(
      VelvitraApiClient apiClient, SessionManager sessionManager) {
    return new PurchaseBundlePresenter(apiClient, sessionManager);
  }
}
