/*
 * Builds PurchaseOptionPresenter instances for Dagger from providers of the API client and the
 * session manager. get() and provideInstance resolve both providers on every call, so each call
 * yields a new presenter. create wraps the providers in a factory, and newPurchaseOptionPresenter
 * takes ready-made instances.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOptionPresenter_Factory implements Factory<PurchaseOptionPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PurchaseOptionPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PurchaseOptionPresenter get() {  
    // Providers are read at call time rather than in the constructor, so the factory can be built
    // before its dependencies exist.
    return new PurchaseOptionPresenter(apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static PurchaseOptionPresenter_Factory create(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {  
    return new PurchaseOptionPresenter_Factory(apiClientProvider, sessionManagerProvider);
  }

  public static PurchaseOptionPresenter provideInstance(Provider<VelvitraApiClient> apiClientProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PurchaseOptionPresenter(apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static PurchaseOptionPresenter newPurchaseOptionPresenter(VelvitraApiClient apiClient, SessionManager sessionManager) {
    return new PurchaseOptionPresenter(apiClient, sessionManager);
  }
}
