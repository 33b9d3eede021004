/*
 * Supplies the ReactiveLocationProvider from ProductDetailActivityModule.provideLocationProvider.
 * This is the same type the SearchPresenter factory in this package requests through a Provider.
 * get goes through provideInstance to proxyProvideLocationProvider, which calls the module with no
 * arguments.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class ProductDetailActivityModule_ProvideLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideLocationProviderFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public ReactiveLocationProvider get() {  
    return provideInstance(module);
  }

  public static ReactiveLocationProvider provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideLocationProvider(module);
  }

  public static ProductDetailActivityModule_ProvideLocationProviderFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideLocationProviderFactory(module);
  }

  public static ReactiveLocationProvider proxyProvideLocationProvider(ProductDetailActivityModule instance) {  
    // A null from the module becomes a NullPointerException with this message. Nothing is cached,
    // so each get calls the module again.
    return Preconditions.checkNotNull(instance.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
