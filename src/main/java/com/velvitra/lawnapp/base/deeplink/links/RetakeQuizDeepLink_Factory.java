/*
 * Supplies RetakeQuizDeepLink objects for injection. get() delegates to provideInstance(), which,
 * like newRetakeQuizDeepLink(), constructs a new object each time, and create() returns the single
 * factory held by InstanceHolder.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class RetakeQuizDeepLink_Factory implements Factory<RetakeQuizDeepLink> {
  @Override
  public RetakeQuizDeepLink get() {
    return provideInstance();
  }

  public static RetakeQuizDeepLink provideInstance() {
    return new RetakeQuizDeepLink();
  }

  public static RetakeQuizDeepLink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetakeQuizDeepLink newRetakeQuizDeepLink() {
    return new RetakeQuizDeepLink();
  }

  private static final class InstanceHolder {
    private static final RetakeQuizDeepLink_Factory INSTANCE = new RetakeQuizDeepLink_Factory();
  }
}
