/*
 * Supplies TipsDeeplink objects for injection from the package of its package-private constructor.
 * Every get() or static builder call yields a new object, and create() returns one shared factory.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class TipsDeeplink_Factory implements Factory<TipsDeeplink> {
  @Override
  public TipsDeeplink get() {
    return provideInstance();
  }

  public static TipsDeeplink provideInstance() {
    return new TipsDeeplink();
  }

  public static TipsDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipsDeeplink newTipsDeeplink() {
    return new TipsDeeplink();
  }

  private static final class InstanceHolder {
    private static final TipsDeeplink_Factory INSTANCE = new TipsDeeplink_Factory();
  }
}
