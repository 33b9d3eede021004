/*
 * Supplies the String returned by ProductDetailActivityModule.provideProductName through the chain
 * get, provideInstance, proxyProvideProductName. Both this class and the sku id factory in this
 * package produce a plain String.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailActivityModule_ProvideProductNameFactory implements Factory<String> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideProductNameFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public String get() {  
    return provideInstance(module);
  }

  public static String provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideProductName(module);
  }

  public static ProductDetailActivityModule_ProvideProductNameFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideProductNameFactory(module);
  }

  public static String proxyProvideProductName(ProductDetailActivityModule instance) {  
    // A null product name raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProductName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
