/*
 * Supplies AskFeedSeedDeepLink instances for injection. create hands out one shared stateless
 * factory, while provideInstance and newAskFeedSeedDeepLink each build a new link.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class AskFeedSeedDeepLink_Factory implements Factory<AskFeedSeedDeepLink> {
  private static final AskFeedSeedDeepLink_Factory INSTANCE = new AskFeedSeedDeepLink_Factory();

  /**
   * Delegates to provideInstance, so each request yields a distinct object.
   */
  @Override
  public AskFeedSeedDeepLink get() {
    return provideInstance();
  }

  public static AskFeedSeedDeepLink provideInstance() {
    return new AskFeedSeedDeepLink();
  }

  public static AskFeedSeedDeepLink_Factory create() {
    return INSTANCE;
  }

  public static AskFeedSeedDeepLink newAskFeedSeedDeepLink() {
    return new AskFeedSeedDeepLink();
  }
}
