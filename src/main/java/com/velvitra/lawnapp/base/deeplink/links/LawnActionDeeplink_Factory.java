/*
 * Supplies LawnActionDeeplink objects to injection code. get() and both static builders call the
 * no-argument constructor, so each call yields a new object, while create() hands back one shared
 * factory.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class LawnActionDeeplink_Factory implements Factory<LawnActionDeeplink> {
  @Override
  public LawnActionDeeplink get() {
    return provideInstance();
  }

  public static LawnActionDeeplink provideInstance() {
    return new LawnActionDeeplink();
  }

  public static LawnActionDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LawnActionDeeplink newLawnActionDeeplink() {
    return new LawnActionDeeplink();
  }

  private static final class InstanceHolder {
    private static final LawnActionDeeplink_Factory INSTANCE = new LawnActionDeeplink_Factory();
  }
}
