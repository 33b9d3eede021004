/*
 * Writes a TrackingHelper into the dialog's package-private field, taking a value from the
 * provider on each injectMembers call.
 */
package com.velvitra.lawnapp.ui.login;

import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The dialog is not a BaseFragment, so its only field is set here directly.
 */
public final class ForgotPasswordDialogFragment_MembersInjector implements MembersInjector<ForgotPasswordDialogFragment> {
  /**
   * get is called once per injectMembers call. Whether it returns a new helper or a shared one
   * depends on its binding.
   */
  private final Provider<TrackingHelper> trackingHelperProvider;

  public ForgotPasswordDialogFragment_MembersInjector(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<ForgotPasswordDialogFragment> create(
      Provider<TrackingHelper> trackingHelperProvider) {
    return new ForgotPasswordDialogFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialogFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds a helper can set the field without a provider. It does
   * no null check.
   */
  public static void injectTrackingHelper(ForgotPasswordDialogFragment instance,
      TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
