/*
 * Supplies AskLawnCarePlanDeepLink instances for injection. create returns the single static
 * INSTANCE, and every get builds a new link through provideInstance.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class AskLawnCarePlanDeepLink_Factory implements Factory<AskLawnCarePlanDeepLink> {
  private static final AskLawnCarePlanDeepLink_Factory INSTANCE = new AskLawnCarePlanDeepLink_Factory();

  @Override
  public AskLawnCarePlanDeepLink get() {
    return provideInstance();
  }

  public static AskLawnCarePlanDeepLink provideInstance() {
    return new AskLawnCarePlanDeepLink();
  }

  public static AskLawnCarePlanDeepLink_Factory create() {
    return INSTANCE;
  }

  /**
   * Constructs directly, doing the same as provideInstance.
   */
  public static AskLawnCarePlanDeepLink newAskLawnCarePlanDeepLink() {
    return new AskLawnCarePlanDeepLink();
  }
}
