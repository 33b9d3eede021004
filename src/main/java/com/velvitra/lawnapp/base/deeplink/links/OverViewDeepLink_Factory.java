/*
 * Hands OverViewDeepLink objects to injection code. Every get() builds a fresh instance through
 * provideInstance(), newOverViewDeepLink() does the same directly, and create() always returns the
 * one factory kept in InstanceHolder.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class OverViewDeepLink_Factory implements Factory<OverViewDeepLink> {
  @Override
  public OverViewDeepLink get() {
    return provideInstance();
  }

  public static OverViewDeepLink provideInstance() {
    return new OverViewDeepLink();
  }

  public static OverViewDeepLink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverViewDeepLink newOverViewDeepLink() {
    return new OverViewDeepLink();
  }

  private static final class InstanceHolder {
    private static final OverViewDeepLink_Factory INSTANCE = new OverViewDeepLink_Factory();
  }
}
