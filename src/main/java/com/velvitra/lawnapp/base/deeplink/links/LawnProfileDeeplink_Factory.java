/*
 * Provides LawnProfileDeeplink objects for injection. get(), provideInstance() and
 * newLawnProfileDeeplink() each construct a new object, whereas create() returns one factory
 * shared by every caller.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class LawnProfileDeeplink_Factory implements Factory<LawnProfileDeeplink> {
  @Override
  public LawnProfileDeeplink get() {
    return provideInstance();
  }

  public static LawnProfileDeeplink provideInstance() {
    return new LawnProfileDeeplink();
  }

  public static LawnProfileDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LawnProfileDeeplink newLawnProfileDeeplink() {
    return new LawnProfileDeeplink();
  }

  /**
   * This class is loaded on the first create(), so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final LawnProfileDeeplink_Factory INSTANCE = new LawnProfileDeeplink_Factory();
  }
}
