/*
 * Supplies a PurchaseBundleAdapter for injection by having LawnCarePlanActivityModule build one
 * from a Picasso and an image base URL string. The module and both providers are fixed when the
 * factory is built. On each get(), provideInstance resolves both providers and passes the values
 * to proxyProvidePurchaseBundleAdapter, which calls the module method and checks its result.
 * Nothing is cached here, so each get() returns whatever that module call produced.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvidePurchaseBundleAdapterFactory implements Factory<PurchaseBundleAdapter> {
  private final LawnCarePlanActivityModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> imageBaseUrlProvider;

  public LawnCarePlanActivityModule_ProvidePurchaseBundleAdapterFactory(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<String> imageBaseUrlProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.imageBaseUrlProvider = imageBaseUrlProvider;
  }

  @Override
  public PurchaseBundleAdapter get() {
    return provideInstance(module, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseBundleAdapter provideInstance(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<String> imageBaseUrlProvider) {
    // Both providers are resolved on every call, Picasso first and then the URL, before the module
    // method runs.
    return proxyProvidePurchaseBundleAdapter(module, picassoProvider.get(), imageBaseUrlProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvidePurchaseBundleAdapterFactory create(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<String> imageBaseUrlProvider) {
    return new LawnCarePlanActivityModule_ProvidePurchaseBundleAdapterFactory(module, picassoProvider, imageBaseUrlProvider);
  }

  public static PurchaseBundleAdapter proxyProvidePurchaseBundleAdapter(LawnCarePlanActivityModule instance, Picasso picasso, String imageBaseUrl) {
    // If the module method returns null, this throws NullPointerException with this message, so
    // the null never reaches an injection site.
    return Preconditions.checkNotNull(instance.providePurchaseBundleAdapter(picasso, imageBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
