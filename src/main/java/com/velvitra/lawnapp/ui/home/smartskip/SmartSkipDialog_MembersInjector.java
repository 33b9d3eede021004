/*
 * Holds one provider per injected field. On injectMembers it takes a value from each provider and
 * writes it straight into the dialog.
 */
package com.velvitra.lawnapp.ui.home.smartskip;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dialog's tracking helper and input method manager; both fields stay package-visible so
 * the static setters can assign them.
 */
public final class SmartSkipDialog_MembersInjector implements MembersInjector<SmartSkipDialog> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<InputMethodManager> immProvider;

  public SmartSkipDialog_MembersInjector(Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.immProvider = immProvider;
  }

  /**
   * Builds a fresh injector around the two providers.
   */
  public static MembersInjector<SmartSkipDialog> create(
      Provider<TrackingHelper> trackingHelperProvider, Provider<InputMethodManager> immProvider) {
    return new SmartSkipDialog_MembersInjector(trackingHelperProvider, immProvider);
  }

  /**
   * Sets the tracking helper first, then the input manager; each provider's get() is called once
   * per instance.
   */
  @Override
  public void injectMembers(SmartSkipDialog instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * Can be called on its own with a value already in hand, without going through a provider.
   */
  public static void injectTrackingHelper(SmartSkipDialog instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectImm(SmartSkipDialog instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
