/*
 * Sets a TipsFragment's four injected fields: the presenter and tracking helper through
 * BaseFragment's injector, where those fields are declared, then the adapter and the Adobe
 * tracking helper directly. Each provider's get runs once per injectMembers call.
 */
package com.velvitra.lawnapp.ui.tips;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
  private final Provider<TipsPresenter> presenterProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<TipsAdapter> tipsAdapterProvider;
  /**
   * Feeds the field that openUrl uses to add visitor parameters to external links.
   */
  private final Provider<AdobeTrackingHelper> adobeTrackingHelperProvider;

  public TipsFragment_MembersInjector(Provider<TipsPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<TipsAdapter> tipsAdapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.tipsAdapterProvider = tipsAdapterProvider;
    this.adobeTrackingHelperProvider = adobeTrackingHelperProvider;
  }

  public static MembersInjector<TipsFragment> create(Provider<TipsPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<TipsAdapter> tipsAdapterProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    // create only forwards to the constructor; the providers are stored, not called, until
    // injectMembers runs.
    return new TipsFragment_MembersInjector(
        presenterProvider, trackingHelperProvider, tipsAdapterProvider, adobeTrackingHelperProvider);
  }

  @Override
  public void injectMembers(TipsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectTipsAdapter(instance, tipsAdapterProvider.get());
    injectAdobeTrackingHelper(instance, adobeTrackingHelperProvider.get());
  }

  /**
   * Static so a single field can be set without building the whole injector; injectMembers uses it
   * too.
   */
  public static void injectTipsAdapter(TipsFragment instance, TipsAdapter tipsAdapter) {
    instance.tipsAdapter = tipsAdapter;
  }

  public static void injectAdobeTrackingHelper(TipsFragment instance,
      AdobeTrackingHelper adobeTrackingHelper) {
    instance.adobeTrackingHelper = adobeTrackingHelper;
  }
}
