/*
 * Supplies AskRainFallDeepLink instances for injection. create always returns the same stateless
 * factory, and get, provideInstance and newAskRainFallDeepLink each construct a fresh link.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class AskRainFallDeepLink_Factory implements Factory<AskRainFallDeepLink> {
  /**
   * Built once when the class loads and shared by every create call.
   */
  private static final AskRainFallDeepLink_Factory INSTANCE = new AskRainFallDeepLink_Factory();

  @Override
  public AskRainFallDeepLink get() {
    return provideInstance();
  }

  public static AskRainFallDeepLink provideInstance() {
    return new AskRainFallDeepLink();
  }

  public static AskRainFallDeepLink_Factory create() {
    return INSTANCE;
  }

  public static AskRainFallDeepLink newAskRainFallDeepLink() {
    return new AskRainFallDeepLink();
  }
}
