/*
 * Supplies ProfileDeeplink objects to injection code, reaching the package-private constructor
 * from the same package. Each get() or static builder call creates a new object, and create()
 * returns the single factory kept by the holder.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class ProfileDeeplink_Factory implements Factory<ProfileDeeplink> {
  @Override
  public ProfileDeeplink get() {
    return provideInstance();
  }

  public static ProfileDeeplink provideInstance() {
    return new ProfileDeeplink();
  }

  public static ProfileDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDeeplink newProfileDeeplink() {
    return new ProfileDeeplink();
  }

  private static final class InstanceHolder {
    private static final ProfileDeeplink_Factory INSTANCE = new ProfileDeeplink_Factory();
  }
}
