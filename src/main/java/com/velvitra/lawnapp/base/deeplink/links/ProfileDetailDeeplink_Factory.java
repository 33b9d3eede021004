/*
 * Provides ProfileDetailDeeplink objects for injection from inside the constructor's package.
 * get(), provideInstance() and newProfileDetailDeeplink() each return a new object, while create()
 * always returns the same factory, built lazily by InstanceHolder.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class ProfileDetailDeeplink_Factory implements Factory<ProfileDetailDeeplink> {
  @Override
  public ProfileDetailDeeplink get() {
    return provideInstance();
  }

  public static ProfileDetailDeeplink provideInstance() {
    return new ProfileDetailDeeplink();
  }

  public static ProfileDetailDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDetailDeeplink newProfileDetailDeeplink() {
    return new ProfileDetailDeeplink();
  }

  private static final class InstanceHolder {
    private static final ProfileDetailDeeplink_Factory INSTANCE = new ProfileDetailDeeplink_Factory();
  }
}
