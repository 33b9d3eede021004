/*
 * Fills a LawnHistoryFragment's injected fields from four providers when the component calls
 * injectMembers. The presenter and tracking helper belong to the base fragment, so
 * BaseFragment_MembersInjector's static setters write them. This class's own static setters write
 * the two adapters straight into the fragment's fields. Each provider's get() is called once per
 * injection, so whether two fragments share an adapter depends on how that provider is bound.
 */
package com.velvitra.lawnapp.ui.home.history;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and tracking helper through the base fragment's injector, then the two
 * adapters.
 */
public final class LawnHistoryFragment_MembersInjector implements MembersInjector<LawnHistoryFragment> {
  private final Provider<LawnHistoryFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<LawnHistoryAdapter> lawnHistoryAdapterProvider;

  private final Provider<LawnNamesAdapter> lawnNameAdapterProvider;

  public LawnHistoryFragment_MembersInjector(
      Provider<LawnHistoryFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LawnHistoryAdapter> lawnHistoryAdapterProvider,
      Provider<LawnNamesAdapter> lawnNameAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.lawnHistoryAdapterProvider = lawnHistoryAdapterProvider;
    this.lawnNameAdapterProvider = lawnNameAdapterProvider;
  }

  /**
   * Builds the same injector as the constructor; the four providers are kept as given and are not
   * asked for anything until injectMembers runs.
   */
  public static MembersInjector<LawnHistoryFragment> create(
      Provider<LawnHistoryFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LawnHistoryAdapter> lawnHistoryAdapterProvider,
      Provider<LawnNamesAdapter> lawnNameAdapterProvider) {
    return new LawnHistoryFragment_MembersInjector(
        presenterProvider, trackingHelperProvider, lawnHistoryAdapterProvider, lawnNameAdapterProvider);
  }

  @Override
  public void injectMembers(LawnHistoryFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectLawnHistoryAdapter(instance, lawnHistoryAdapterProvider.get());
    injectLawnNameAdapter(instance, lawnNameAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's lawnHistoryAdapter must stay non-private and
   * visible to this package.
   */
  public static void injectLawnHistoryAdapter(LawnHistoryFragment instance,
      LawnHistoryAdapter lawnHistoryAdapter) {
    instance.lawnHistoryAdapter = lawnHistoryAdapter;
  }

  public static void injectLawnNameAdapter(LawnHistoryFragment instance,
      LawnNamesAdapter lawnNameAdapter) {
    instance.lawnNameAdapter = lawnNameAdapter;
  }
}
