/*
 * Fills the injected fields of a ForgotPasswordSuccessFragment through Dagger's MembersInjector
 * contract. injectMembers does not assign the presenter and tracking helper itself; it passes each
 * value to BaseFragment_MembersInjector.
 */
package com.velvitra.lawnapp.ui.login;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordSuccessFragment_MembersInjector implements MembersInjector<ForgotPasswordSuccessFragment> {
  private final Provider<ForgotPasswordSuccessFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public ForgotPasswordSuccessFragment_MembersInjector(
      Provider<ForgotPasswordSuccessFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<ForgotPasswordSuccessFragment> create(
      Provider<ForgotPasswordSuccessFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new ForgotPasswordSuccessFragment_MembersInjector(presenterProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordSuccessFragment instance) {
    // Both providers are queried on every call, so injecting the same fragment twice can replace
    // its presenter and tracking helper.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
