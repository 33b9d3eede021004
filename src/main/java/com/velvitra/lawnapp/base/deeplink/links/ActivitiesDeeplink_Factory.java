/*
 * Supplies ActivitiesDeeplink instances for injection. The factory is one shared object because it
 * holds no state, but each get builds a fresh link.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ActivitiesDeeplink_Factory implements Factory<ActivitiesDeeplink> {
  private static final ActivitiesDeeplink_Factory INSTANCE = new ActivitiesDeeplink_Factory();

  @Override
  public ActivitiesDeeplink get() {
    return provideInstance();
  }

  public static ActivitiesDeeplink provideInstance() {
    return new ActivitiesDeeplink();
  }

  public static ActivitiesDeeplink_Factory create() {
    return INSTANCE;
  }

  /**
   * Does the same construction as provideInstance, for callers outside the factory.
   */
  public static ActivitiesDeeplink newActivitiesDeeplink() {
    return new ActivitiesDeeplink();
  }
}
