/*
 * Builds BuyOnlinePresenter instances either from a SKU provider and an API client provider, or
 * directly from values.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import com.velvitra.lawnapp.api.PriceSpiderApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyOnlinePresenter_Factory implements Factory<BuyOnlinePresenter> {
  private final Provider<String> skuIdProvider;
  private final Provider<PriceSpiderApiClient> apiProvider;

  public BuyOnlinePresenter_Factory(
      Provider<String> skuIdProvider, Provider<PriceSpiderApiClient> apiProvider) {
    this.skuIdProvider = skuIdProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Both providers are called each time, so every get returns a new presenter.
   */
  @Override
  public BuyOnlinePresenter get() {
    return provideInstance(skuIdProvider, apiProvider);
  }

  public static BuyOnlinePresenter provideInstance(
      Provider<String> skuIdProvider, Provider<PriceSpiderApiClient> apiProvider) {
    return new BuyOnlinePresenter(skuIdProvider.get(), apiProvider.get());
  }

  /**
   * create and the constructor only store the providers.
   */
  public static BuyOnlinePresenter_Factory create(
      Provider<String> skuIdProvider, Provider<PriceSpiderApiClient> apiProvider) {
    return new BuyOnlinePresenter_Factory(skuIdProvider, apiProvider);
  }

  /**
   * Skips the providers for callers that already hold the SKU and client.
   */
  public static BuyOnlinePresenter newBuyOnlinePresenter(String skuId, PriceSpiderApiClient api) {
    return new BuyOnlinePresenter(skuId, api);
  }
}
