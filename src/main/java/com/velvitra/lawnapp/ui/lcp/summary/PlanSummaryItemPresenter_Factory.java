/*
 * Supplies PlanSummaryItemPresenter instances through Dagger's Factory interface; since the
 * presenter needs no constructor arguments, one shared factory instance serves every caller and
 * each get call builds a new presenter.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import dagger.internal.Factory;

public final class PlanSummaryItemPresenter_Factory implements Factory<PlanSummaryItemPresenter> {
  private static final PlanSummaryItemPresenter_Factory INSTANCE = new PlanSummaryItemPresenter_Factory();

  @Override
  public PlanSummaryItemPresenter get() {
    return provideInstance();
  }

  public static PlanSummaryItemPresenter provideInstance() {
    return new PlanSummaryItemPresenter();
  }

  public static PlanSummaryItemPresenter_Factory create() {
    return INSTANCE;
  }

  public static PlanSummaryItemPresenter newPlanSummaryItemPresenter() {
    return new PlanSummaryItemPresenter();
  }
}
