package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AdobeTrackingHelper from ProductDetailActivityModule.
 */
public final class ProductDetailActivityModule_ProvideAdobeTrackingHelperFactory implements Factory<AdobeTrackingHelper> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideAdobeTrackingHelperFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public AdobeTrackingHelper get() {  
    // No instance is kept here; the module builds a new helper on each call.
    return provideInstance(module);
  }

  public static AdobeTrackingHelper provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideAdobeTrackingHelper(module);
  }

  public static ProductDetailActivityModule_ProvideAdobeTrackingHelperFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideAdobeTrackingHelperFactory(module);
  }

  public static AdobeTrackingHelper proxyProvideAdobeTrackingHelper(ProductDetailActivityModule instance) {  
    // A null helper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdobeTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
