/*
 * Builds ProductDetailDeeplink objects for injection, and because that constructor is
 * package-private, creation goes through this same-package class. get() and both static builders
 * return a new object per call, while create() returns one shared factory.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class ProductDetailDeeplink_Factory implements Factory<ProductDetailDeeplink> {
  @Override
  public ProductDetailDeeplink get() {
    return provideInstance();
  }

  public static ProductDetailDeeplink provideInstance() {
    return new ProductDetailDeeplink();
  }

  public static ProductDetailDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailDeeplink newProductDetailDeeplink() {
    return new ProductDetailDeeplink();
  }

  private static final class InstanceHolder {
    private static final ProductDetailDeeplink_Factory INSTANCE = new ProductDetailDeeplink_Factory();
  }
}
