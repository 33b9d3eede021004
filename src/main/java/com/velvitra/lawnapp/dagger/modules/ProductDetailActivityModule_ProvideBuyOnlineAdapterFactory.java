/*
 * Supplies a BuyOnlineAdapter by calling ProductDetailActivityModule.provideBuyOnlineAdapter with
 * a Picasso taken from an injected Provider. get hands off to the static provideInstance, which
 * resolves the Picasso and passes it to proxyProvideBuyOnlineAdapter. That method makes the module
 * call and checks the result for null. This class keeps no instance, so each get builds a new
 * adapter through the module.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.pdp.buyonline.BuyOnlineAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailActivityModule_ProvideBuyOnlineAdapterFactory implements Factory<BuyOnlineAdapter> {
  private final ProductDetailActivityModule module;
  private final Provider<Picasso> picassoProvider;

  public ProductDetailActivityModule_ProvideBuyOnlineAdapterFactory(ProductDetailActivityModule module, Provider<Picasso> picassoProvider) {  
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override 
  public BuyOnlineAdapter get() {  
    return provideInstance(module, picassoProvider);
  }

  public static BuyOnlineAdapter provideInstance(ProductDetailActivityModule module, Provider<Picasso> picassoProvider) {  
    return proxyProvideBuyOnlineAdapter(module, picassoProvider.get());
  }

  public static ProductDetailActivityModule_ProvideBuyOnlineAdapterFactory create(ProductDetailActivityModule module, Provider<Picasso> picassoProvider) {  
    return new ProductDetailActivityModule_ProvideBuyOnlineAdapterFactory(module, picassoProvider);
  }

  public static BuyOnlineAdapter proxyProvideBuyOnlineAdapter(ProductDetailActivityModule instance, Picasso picasso) {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideBuyOnlineAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
