/*
 * Creates PurchaseOptionAdapter instances for Dagger from providers of its three constructor
 * arguments. Each get() call asks every provider for a value and builds a new adapter. create
 * wraps the providers, and newPurchaseOptionAdapter builds an adapter directly from ready values.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseOptionAdapter_Factory implements Factory<PurchaseOptionAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> imageBaseUrlProvider;

  public PurchaseOptionAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> imageBaseUrlProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  @Override
  public PurchaseOptionAdapter get() {
    // Nothing is cached here, so each call constructs a separate adapter.
    return provideInstance(contextProvider, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseOptionAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> imageBaseUrlProvider) {
    // The providers are read in constructor order: context, then Picasso, then the image base URL.
    return new PurchaseOptionAdapter(
        contextProvider.get(), picassoProvider.get(), imageBaseUrlProvider.get());
  }

  public static PurchaseOptionAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> imageBaseUrlProvider) {
    return new PurchaseOptionAdapter_Factory(contextProvider, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseOptionAdapter newPurchaseOptionAdapter(
      Context context, Picasso picasso, String imageBaseUrl) {
    return new PurchaseOptionAdapter(context, picasso, imageBaseUrl);
  }
}
