/*
 * Resolves Picasso, VelvitraApiClient and Gson from their providers and passes them to
 * SubscriptionActivityModule's provideShipmentDetailProductAdapter$app_productionRelease to obtain
 * the adapter. The constructor and create only store the module and providers, so resolution waits
 * until get(), which delegates to the static provideInstance and then to the proxy method that
 * performs the null check. A caller that already holds the three instances can skip the providers
 * and call the static proxy directly.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.ui.home.subscription.shipments.ShipmentDetailProductAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ShipmentDetailProductAdapter from Picasso, VelvitraApiClient and Gson.
 */
public final class SubscriptionActivityModule_ProvideShipmentDetailProductAdapter$app_productionReleaseFactory implements Factory<ShipmentDetailProductAdapter> {
  private final SubscriptionActivityModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Each of the three providers is stored unresolved; none is read until get() runs.
   */
  public SubscriptionActivityModule_ProvideShipmentDetailProductAdapter$app_productionReleaseFactory(
      SubscriptionActivityModule module, Provider<Picasso> picassoProvider,
      Provider<VelvitraApiClient> apiClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.apiClientProvider = apiClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShipmentDetailProductAdapter get() {
    return provideInstance(module, picassoProvider, apiClientProvider, gsonProvider);
  }

  public static ShipmentDetailProductAdapter provideInstance(SubscriptionActivityModule module,
      Provider<Picasso> picassoProvider, Provider<VelvitraApiClient> apiClientProvider,
      Provider<Gson> gsonProvider) {
    // Providers are resolved left to right, Picasso, then the API client, then Gson, on every
    // call, and the module method runs again each time.
    return proxyProvideShipmentDetailProductAdapter$app_productionRelease(module, picassoProvider.get(), apiClientProvider.get(), gsonProvider.get());
  }

  public static SubscriptionActivityModule_ProvideShipmentDetailProductAdapter$app_productionReleaseFactory create(
      SubscriptionActivityModule module, Provider<Picasso> picassoProvider,
      Provider<VelvitraApiClient> apiClientProvider, Provider<Gson> gsonProvider) {
    return new SubscriptionActivityModule_ProvideShipmentDetailProductAdapter$app_productionReleaseFactory(module, picassoProvider, apiClientProvider, gsonProvider);
  }

  public static ShipmentDetailProductAdapter proxyProvideShipmentDetailProductAdapter$app_productionRelease(
      SubscriptionActivityModule instance, Picasso picasso, VelvitraApiClient apiClient, Gson gson) {
    // A null adapter from the module is turned into a NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideShipmentDetailProductAdapter$app_productionRelease(picasso, apiClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
