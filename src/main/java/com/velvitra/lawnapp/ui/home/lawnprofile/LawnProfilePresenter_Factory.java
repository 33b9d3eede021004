/*
 * Provides LawnProfilePresenter instances. The presenter takes no dependencies, so one shared
 * factory instance serves all callers, and every get returns a new presenter.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile;

import dagger.internal.Factory;

public final class LawnProfilePresenter_Factory implements Factory<LawnProfilePresenter> {
  private static final LawnProfilePresenter_Factory INSTANCE = new LawnProfilePresenter_Factory();

  @Override
  public LawnProfilePresenter get() {
    return provideInstance();
  }

  public static LawnProfilePresenter provideInstance() {
    return new LawnProfilePresenter();
  }

  public static LawnProfilePresenter_Factory create() {
    return INSTANCE;
  }

  public static LawnProfilePresenter newLawnProfilePresenter() {
    return new LawnProfilePresenter();
  }
}
