/*
 * Supplies ProductDetailPresenter instances to Dagger from three providers. get() asks each
 * provider for a value at that moment and passes the values to the presenter's constructor, which
 * keeps the api client and session manager but not the Gson. create() only stores the providers,
 * and newProductDetailPresenter() builds a presenter from values already at hand.
 */
package com.velvitra.lawnapp.ui.home.pdp;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the product detail presenter. Each get() builds a new presenter.
 */
public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProductDetailPresenter_Factory(Provider<Gson> gsonProvider,
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // Gets a value from each provider on every call; whether those values are shared depends on
    // how they are bound.
    return provideInstance(gsonProvider, apiClientProvider, sessionManagerProvider);
  }

  public static ProductDetailPresenter provideInstance(Provider<Gson> gsonProvider,
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProductDetailPresenter(
        gsonProvider.get(), apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static ProductDetailPresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProductDetailPresenter_Factory(gsonProvider, apiClientProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers entirely; callers pass the three values themselves.
   */
  public static ProductDetailPresenter newProductDetailPresenter(Gson gson,
      VelvitraApiClient apiClient, SessionManager sessionManager) {
    return new ProductDetailPresenter(gson, apiClient, sessionManager);
  }
}
