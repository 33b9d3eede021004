/*
 * Supplies StoreListPresenter instances for Dagger; the presenter has no dependencies, so one
 * shared factory serves every caller.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreListPresenter_Factory implements Factory<StoreListPresenter> {
  private static final StoreListPresenter_Factory INSTANCE = new StoreListPresenter_Factory();

  @Override
  public StoreListPresenter get() {
    return provideInstance();
  }

  public static StoreListPresenter provideInstance() {
    return new StoreListPresenter();
  }

  public static StoreListPresenter_Factory create() {
    // The same factory is returned each time, but get still builds a new presenter per call.
    return INSTANCE;
  }

  public static StoreListPresenter newStoreListPresenter() {
    return new StoreListPresenter();
  }
}
