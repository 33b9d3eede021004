/*
 * Supplies a PurchaseOptionAdapter by calling
 * LawnCarePlanActivityModule.providePurchaseOptionAdapter with a Picasso and an image base URL
 * string. It works the same way as the bundle adapter factory: get() hands the stored module and
 * providers to provideInstance. That method resolves the providers and calls
 * proxyProvidePurchaseOptionAdapter, which invokes the module and rejects null. This factory keeps
 * no instance between calls.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvidePurchaseOptionAdapterFactory implements Factory<PurchaseOptionAdapter> {
  private final LawnCarePlanActivityModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> imageBaseUrlProvider;

  public LawnCarePlanActivityModule_ProvidePurchaseOptionAdapterFactory(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<String> imageBaseUrlProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  @Override
  public PurchaseOptionAdapter get() {
    return provideInstance(module, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseOptionAdapter provideInstance(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<String> imageBaseUrlProvider) {
    // The Picasso provider is resolved before the URL provider, and both are resolved again on
    // every get().
    return proxyProvidePurchaseOptionAdapter(module, picassoProvider.get(), imageBaseUrlProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvidePurchaseOptionAdapterFactory create(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<String> imageBaseUrlProvider) {
    return new LawnCarePlanActivityModule_ProvidePurchaseOptionAdapterFactory(module, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseOptionAdapter proxyProvidePurchaseOptionAdapter(LawnCarePlanActivityModule instance, Picasso picasso, String imageBaseUrl) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providePurchaseOptionAdapter(picasso, imageBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
