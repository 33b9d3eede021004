/*
 * Fills ChartDetailFragment's injected fields from four providers, resolving each one on every
 * injectMembers call. The presenter and tracking helper fields belong to BaseFragment, so
 * BaseFragment's static helpers set them. adapter and layoutManager are package-visible fields set
 * by the static inject methods here. Those methods can also be called by other code.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and tracking helper through the base fragment's injector, then the adapter
 * and layout manager.
 */
public final class ChartDetailFragment_MembersInjector implements MembersInjector<ChartDetailFragment> {
  private final Provider<ChartDetailPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChartDetailAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Stores providers without resolving them.
   */
  public ChartDetailFragment_MembersInjector(Provider<ChartDetailPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ChartDetailAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Static entry point that binds the four providers into an injector.
   */
  public static MembersInjector<ChartDetailFragment> create(
      Provider<ChartDetailPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ChartDetailAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new ChartDetailFragment_MembersInjector(presenterProvider, trackingHelperProvider,
        adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(ChartDetailFragment instance) {
    // Base class fields are filled before the subclass's own.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs package access, so the field cannot be private.
   */
  public static void injectAdapter(ChartDetailFragment instance, ChartDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write for the layout manager, set before onViewCreated uses it.
   */
  public static void injectLayoutManager(ChartDetailFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
