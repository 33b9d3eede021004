/*
 * Fills SearchFragment's injected fields. injectMembers takes one value from each of the three
 * providers. It assigns the presenter and the tracking helper through
 * BaseFragment_MembersInjector, then sets the adapter directly. Each call asks the providers
 * again, so the fragment gets whatever instances those providers hand out at that moment.
 */
package com.velvitra.lawnapp.ui.home.search;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SearchAdapter> adapterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SearchAdapter> adapterProvider) {  
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SearchAdapter> adapterProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, trackingHelperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class fields are set first and the fragment's own adapter field is set last.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SearchFragment instance, SearchAdapter adapter) {
    // Assigns the package-private field directly, so SearchFragment.adapter must stay accessible
    // from this package.
    instance.adapter = adapter;
  }
}
