/*
 * Supplies a LocalStorePagerAdapter from
 * ProductDetailActivityModule.provideLocalStorePagerAdapter, which takes no dependencies. get,
 * provideInstance and proxyProvideLocalStorePagerAdapter form a straight chain. This class keeps
 * no instance, so each get calls the module method again.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.pdp.localstore.LocalStorePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailActivityModule_ProvideLocalStorePagerAdapterFactory implements Factory<LocalStorePagerAdapter> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideLocalStorePagerAdapterFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public LocalStorePagerAdapter get() {  
    return provideInstance(module);
  }

  public static LocalStorePagerAdapter provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideLocalStorePagerAdapter(module);
  }

  public static ProductDetailActivityModule_ProvideLocalStorePagerAdapterFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideLocalStorePagerAdapterFactory(module);
  }

  public static LocalStorePagerAdapter proxyProvideLocalStorePagerAdapter(ProductDetailActivityModule instance) {  
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideLocalStorePagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
