/*
 * Fills WaterChartFragment's injected fields from three providers, resolving each one on every
 * injectMembers call. presenter and trackingHelper are BaseFragment fields set through that
 * class's static helpers. pagerAdapter is a package-visible field written directly by
 * injectPagerAdapter.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and tracking helper through the base fragment's injector, then the pager
 * adapter.
 */
public final class WaterChartFragment_MembersInjector implements MembersInjector<WaterChartFragment> {
  private final Provider<WaterChartPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<WaterChartPagerAdapter> pagerAdapterProvider;

  /**
   * Stores providers without resolving them.
   */
  public WaterChartFragment_MembersInjector(Provider<WaterChartPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<WaterChartPagerAdapter> pagerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  /**
   * Static entry point that binds the three providers into an injector.
   */
  public static MembersInjector<WaterChartFragment> create(
      Provider<WaterChartPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<WaterChartPagerAdapter> pagerAdapterProvider) {
    return new WaterChartFragment_MembersInjector(presenterProvider, trackingHelperProvider,
        pagerAdapterProvider);
  }

  @Override
  public void injectMembers(WaterChartFragment instance) {
    // Base class fields first, then the fragment's own pager adapter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Direct field write; the field must stay non-private for this to compile.
   */
  public static void injectPagerAdapter(WaterChartFragment instance,
      WaterChartPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
