/*
 * Supplies a PriceSpiderApiClient by passing a Gson instance, taken from an injected Provider, to
 * ProductDetailActivityModule.providePriceSpiderApiClient. get hands off to provideInstance, which
 * resolves Gson and passes it to proxyProvidePriceSpiderApiClient. That method makes the module
 * call and the null check.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.PriceSpiderApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailActivityModule_ProvidePriceSpiderApiClientFactory implements Factory<PriceSpiderApiClient> {
  private final ProductDetailActivityModule module;
  private final Provider<Gson> gsonProvider;

  public ProductDetailActivityModule_ProvidePriceSpiderApiClientFactory(ProductDetailActivityModule module, Provider<Gson> gsonProvider) {  
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public PriceSpiderApiClient get() {  
    return provideInstance(module, gsonProvider);
  }

  public static PriceSpiderApiClient provideInstance(ProductDetailActivityModule module, Provider<Gson> gsonProvider) {  
    // Gson is requested from its Provider on each get rather than in the constructor, so building
    // the factory resolves nothing.
    return proxyProvidePriceSpiderApiClient(module, gsonProvider.get());
  }

  public static ProductDetailActivityModule_ProvidePriceSpiderApiClientFactory create(ProductDetailActivityModule module, Provider<Gson> gsonProvider) {  
    return new ProductDetailActivityModule_ProvidePriceSpiderApiClientFactory(module, gsonProvider);
  }

  public static PriceSpiderApiClient proxyProvidePriceSpiderApiClient(ProductDetailActivityModule instance, Gson gson) {  
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePriceSpiderApiClient(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
