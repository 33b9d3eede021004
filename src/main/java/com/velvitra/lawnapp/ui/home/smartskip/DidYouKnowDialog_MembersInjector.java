/*
 * Writes a TrackingHelper from its provider into a DidYouKnowDialog each time injectMembers runs;
 * create builds the same injector as the constructor.
 */
package com.velvitra.lawnapp.ui.home.smartskip;

import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DidYouKnowDialog.trackingHelper, which stays package-visible for the static setter.
 */
public final class DidYouKnowDialog_MembersInjector implements MembersInjector<DidYouKnowDialog> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public DidYouKnowDialog_MembersInjector(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<DidYouKnowDialog> create(
      Provider<TrackingHelper> trackingHelperProvider) {
    return new DidYouKnowDialog_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(DidYouKnowDialog instance) {
    // The provider is asked on every injection, so each dialog gets whatever instance the provider
    // supplies at that moment.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectTrackingHelper(DidYouKnowDialog instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
