/*
 * Supplies a PurchaseProdAdapter built by LawnCarePlanActivityModule.providePurchaseProdAdapter,
 * which needs only a Picasso. get() passes the stored module and provider to provideInstance. That
 * method resolves Picasso and calls proxyProvidePurchaseProdAdapter, which runs the module method
 * and rejects a null result. No adapter is kept here between calls.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvidePurchaseProdAdapterFactory implements Factory<PurchaseProdAdapter> {
  private final LawnCarePlanActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public LawnCarePlanActivityModule_ProvidePurchaseProdAdapterFactory(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PurchaseProdAdapter get() {
    return provideInstance(module, picassoProvider);
  }

  public static PurchaseProdAdapter provideInstance(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider) {
    // A fresh provider lookup happens on each call, so the Picasso passed in is whatever the
    // provider returns at that moment.
    return proxyProvidePurchaseProdAdapter(module, picassoProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvidePurchaseProdAdapterFactory create(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider) {
    return new LawnCarePlanActivityModule_ProvidePurchaseProdAdapterFactory(module, picassoProvider);
  }

  public static PurchaseProdAdapter proxyProvidePurchaseProdAdapter(LawnCarePlanActivityModule instance, Picasso picasso) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePurchaseProdAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
