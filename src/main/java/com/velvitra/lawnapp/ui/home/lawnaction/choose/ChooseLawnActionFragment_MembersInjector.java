/*
 * Fills the injectable fields of ChooseLawnActionFragment from Dagger providers. The presenter and
 * tracking helper go through the base fragment's injector methods, and the adapter goes through
 * injectAdapter here.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLawnActionFragment_MembersInjector implements MembersInjector<ChooseLawnActionFragment> {
  private final Provider<ChooseLawnActionPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChooseLawnActionAdapter> adapterProvider;

  public ChooseLawnActionFragment_MembersInjector(
      Provider<ChooseLawnActionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ChooseLawnActionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChooseLawnActionFragment> create(
      Provider<ChooseLawnActionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<ChooseLawnActionAdapter> adapterProvider) {
    return new ChooseLawnActionFragment_MembersInjector(presenterProvider, trackingHelperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChooseLawnActionFragment instance) {
    // Base fields are set before the adapter, and each provider's get() is called on every
    // injection, so any reuse of instances depends on the providers.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ChooseLawnActionFragment instance,
      ChooseLawnActionAdapter adapter) {
    // Writes the field directly, which is why the fragment's adapter field is package-private
    // rather than private.
    instance.adapter = adapter;
  }
}
