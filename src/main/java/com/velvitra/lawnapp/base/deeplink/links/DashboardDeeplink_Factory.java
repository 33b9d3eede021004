/*
 * Supplies DashboardDeeplink instances for injection from a shared stateless factory that create
 * returns. Each get builds a new link through provideInstance.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class DashboardDeeplink_Factory implements Factory<DashboardDeeplink> {
  private static final DashboardDeeplink_Factory INSTANCE = new DashboardDeeplink_Factory();

  @Override
  public DashboardDeeplink get() {
    return provideInstance();
  }

  public static DashboardDeeplink provideInstance() {
    return new DashboardDeeplink();
  }

  public static DashboardDeeplink_Factory create() {
    return INSTANCE;
  }

  /**
   * Constructs directly, without going through the factory instance.
   */
  public static DashboardDeeplink newDashboardDeeplink() {
    return new DashboardDeeplink();
  }
}
