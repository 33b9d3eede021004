/*
 * Builds WaterChartPresenter for the dependency graph. The presenter has no dependencies, so
 * get(), provideInstance and newWaterChartPresenter all call the no-argument constructor, and each
 * call returns a new presenter.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import dagger.internal.Factory;

public final class WaterChartPresenter_Factory implements Factory<WaterChartPresenter> {
  // The factory holds no state, so one shared instance serves every create() call.
  private static final WaterChartPresenter_Factory INSTANCE = new WaterChartPresenter_Factory();

  @Override
  public WaterChartPresenter get() {
    return provideInstance();
  }

  public static WaterChartPresenter provideInstance() {
    return new WaterChartPresenter();
  }

  /**
   * Returns the one shared factory rather than making a new one.
   */
  public static WaterChartPresenter_Factory create() {
    return INSTANCE;
  }

  public static WaterChartPresenter newWaterChartPresenter() {
    return new WaterChartPresenter();
  }
}
