/*
 * Supplies the String from ProductDetailActivityModule.provideSkuId through get, provideInstance
 * and proxyProvideSkuId. It needs no further dependencies, and each get calls the module again.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailActivityModule_ProvideSkuIdFactory implements Factory<String> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideSkuIdFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public String get() {  
    return provideInstance(module);
  }

  public static String provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideSkuId(module);
  }

  public static ProductDetailActivityModule_ProvideSkuIdFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideSkuIdFactory(module);
  }

  public static String proxyProvideSkuId(ProductDetailActivityModule instance) {  
    // A null sku id stops injection with a NullPointerException carrying this message, so injected
    // code never receives null here.
    return Preconditions.checkNotNull(instance.provideSkuId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
