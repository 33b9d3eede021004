/*
 * Creates ShareLocationPresenter instances for injection. The presenter takes no arguments, so
 * get(), provideInstance() and newShareLocationPresenter() all just call its constructor.
 */
package com.velvitra.lawnapp.ui.sharelocation;

import dagger.internal.Factory;

public final class ShareLocationPresenter_Factory implements Factory<ShareLocationPresenter> {
  /**
   * No dependencies, so one shared factory suffices; each get() still builds a new presenter.
   */
  private static final ShareLocationPresenter_Factory INSTANCE = new ShareLocationPresenter_Factory();

  @Override
  public ShareLocationPresenter get() {
    return provideInstance();
  }

  public static ShareLocationPresenter provideInstance() {
    return new ShareLocationPresenter();
  }

  public static ShareLocationPresenter_Factory create() {
    // Returns the shared INSTANCE rather than a new factory.
    return INSTANCE;
  }

  public static ShareLocationPresenter newShareLocationPresenter() {
    return new ShareLocationPresenter();
  }
}
