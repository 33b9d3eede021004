/*
 * Supplies HelpDeeplink instances for injection. create returns the one shared INSTANCE, and get
 * or newHelpDeeplink each construct a fresh link.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class HelpDeeplink_Factory implements Factory<HelpDeeplink> {
  private static final HelpDeeplink_Factory INSTANCE = new HelpDeeplink_Factory();

  /**
   * Goes through provideInstance, so no instance is reused.
   */
  @Override
  public HelpDeeplink get() {
    return provideInstance();
  }

  public static HelpDeeplink provideInstance() {
    return new HelpDeeplink();
  }

  public static HelpDeeplink_Factory create() {
    return INSTANCE;
  }

  public static HelpDeeplink newHelpDeeplink() {
    return new HelpDeeplink();
  }
}
