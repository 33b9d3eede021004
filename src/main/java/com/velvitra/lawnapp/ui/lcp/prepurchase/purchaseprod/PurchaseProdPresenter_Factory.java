/*
 * Dagger factory for PurchaseProdPresenter: get resolves the API client from its provider on every
 * call and passes it to the constructor, so each call returns a new presenter. create wraps a
 * provider in a factory, and newPurchaseProdPresenter builds a presenter from an already resolved
 * client.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import com.velvitra.lawnapp.api.VelvitraApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseProdPresenter_Factory implements Factory<PurchaseProdPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  public PurchaseProdPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PurchaseProdPresenter get() {
    return provideInstance(apiClientProvider);
  }

  public static PurchaseProdPresenter provideInstance(Provider<VelvitraApiClient> apiClientProvider) {
    // The provider is queried here on each call, never stored as a resolved client.
    return new PurchaseProdPresenter(apiClientProvider.get());
  }

  public static PurchaseProdPresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider) {
    return new PurchaseProdPresenter_Factory(apiClientProvider);
  }

  public static PurchaseProdPresenter newPurchaseProdPresenter(VelvitraApiClient apiClient) {
    return new PurchaseProdPresenter(apiClient);
  }
}
