/*
 * Provides SubscriptionDeepLink objects for injection. get(), provideInstance() and
 * newSubscriptionDeepLink() all build a new object per call, while create() returns a single
 * factory that InstanceHolder creates on first access.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class SubscriptionDeepLink_Factory implements Factory<SubscriptionDeepLink> {
  @Override
  public SubscriptionDeepLink get() {
    return provideInstance();
  }

  public static SubscriptionDeepLink provideInstance() {
    return new SubscriptionDeepLink();
  }

  public static SubscriptionDeepLink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionDeepLink newSubscriptionDeepLink() {
    return new SubscriptionDeepLink();
  }

  private static final class InstanceHolder {
    private static final SubscriptionDeepLink_Factory INSTANCE = new SubscriptionDeepLink_Factory();
  }
}
