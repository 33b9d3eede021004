package com.velvitra.lawnapp.ui.lcp.prepurchase;

import dagger.internal.Factory;

public final class PrePurchasePresenter_Factory implements Factory<PrePurchasePresenter> {
  /**
   * No dependencies, so one shared factory suffices; each get() still builds a new presenter.
   */
  private static final PrePurchasePresenter_Factory INSTANCE = new PrePurchasePresenter_Factory();

  @Override
  public PrePurchasePresenter get() {
    return provideInstance();
  }

  public static PrePurchasePresenter provideInstance() {
    return new PrePurchasePresenter();
  }

  public static PrePurchasePresenter_Factory create() {
    return INSTANCE;
  }

  public static PrePurchasePresenter newPrePurchasePresenter() {
    return new PrePurchasePresenter();
  }
}
