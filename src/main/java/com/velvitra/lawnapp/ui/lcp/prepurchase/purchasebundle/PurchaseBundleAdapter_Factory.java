/*
 * Builds PurchaseBundleAdapter instances for Dagger from three providers, reading a context, a
 * Picasso instance and the image base URL on each get call. create wraps the providers in a
 * factory, while provideInstance and newPurchaseBundleAdapter build an adapter directly from
 * providers or from plain values. Nothing is cached here, so each get returns a new adapter.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseBundleAdapter_Factory implements Factory<PurchaseBundleAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> imageBaseUrlProvider;

  public PurchaseBundleAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> imageBaseUrlProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  @Override
  public PurchaseBundleAdapter get() {
    // Delegates to provideInstance, so building through the factory and building through the
    // static path go through the same code.
    return provideInstance(contextProvider, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseBundleAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> imageBaseUrlProvider) {
    // Providers are read in constructor order: context, then Picasso, then the base URL.
    return new PurchaseBundleAdapter(
        contextProvider.get(), picassoProvider.get(), imageBaseUrlProvider.get());
  }

  public static PurchaseBundleAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<String> imageBaseUrlProvider) {
    return new PurchaseBundleAdapter_Factory(
        contextProvider, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseBundleAdapter newPurchaseBundleAdapter(
      Context context, Picasso picasso, String imageBaseUrl) {
    return new PurchaseBundleAdapter(context, picasso, imageBaseUrl);
  }
}
