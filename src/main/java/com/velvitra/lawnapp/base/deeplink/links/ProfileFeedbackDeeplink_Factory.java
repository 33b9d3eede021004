/*
 * Makes ProfileFeedbackDeeplink objects for injection, calling its package-private constructor
 * from the same package. Each get() goes through provideInstance() and yields a new object, while
 * create() returns one factory instance that InstanceHolder builds on first use.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

public final class ProfileFeedbackDeeplink_Factory implements Factory<ProfileFeedbackDeeplink> {
  @Override
  public ProfileFeedbackDeeplink get() {
    return provideInstance();
  }

  public static ProfileFeedbackDeeplink provideInstance() {
    return new ProfileFeedbackDeeplink();
  }

  public static ProfileFeedbackDeeplink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileFeedbackDeeplink newProfileFeedbackDeeplink() {
    return new ProfileFeedbackDeeplink();
  }

  private static final class InstanceHolder {
    private static final ProfileFeedbackDeeplink_Factory INSTANCE = new ProfileFeedbackDeeplink_Factory();
  }
}
