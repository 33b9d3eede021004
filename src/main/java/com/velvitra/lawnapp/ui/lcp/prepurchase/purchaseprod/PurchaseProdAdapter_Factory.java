/*
 * Builds PurchaseProdAdapter instances for Dagger from Context and Picasso providers. get() and
 * provideInstance read both providers and create a new adapter on every call. create wraps the
 * providers in a factory, and newPurchaseProdAdapter takes ready-made instances.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseProdAdapter_Factory implements Factory<PurchaseProdAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public PurchaseProdAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PurchaseProdAdapter get() {  
    // Each call returns a separate adapter with its own items and selection state.
    return new PurchaseProdAdapter(contextProvider.get(), picassoProvider.get());
  }

  public static PurchaseProdAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {  
    return new PurchaseProdAdapter_Factory(contextProvider, picassoProvider);
  }

  public static PurchaseProdAdapter provideInstance(Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    return new PurchaseProdAdapter(contextProvider.get(), picassoProvider.get());
  }

  public static PurchaseProdAdapter newPurchaseProdAdapter(Context context, Picasso picasso) {
    return new PurchaseProdAdapter(context, picasso);
  }
}
