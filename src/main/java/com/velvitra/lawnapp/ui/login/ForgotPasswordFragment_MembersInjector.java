/*
 * Fills a ForgotPasswordFragment's injected fields from three providers. Each provider is asked
 * once per injectMembers call. BaseFragment's static injectors set the presenter and the tracking
 * helper, and injectImm sets the fragment's own field.
 */
package com.velvitra.lawnapp.ui.login;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and tracking helper through the base injector, then the input method manager.
 */
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Typed to the form's presenter subclass. What it returns goes into BaseFragment's presenter
   * field.
   */
  private final Provider<ForgotPasswordFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<InputMethodManager> immProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<InputMethodManager> immProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.immProvider = immProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor, in the same order.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<InputMethodManager> immProvider) {
    return new ForgotPasswordFragment_MembersInjector(presenterProvider, trackingHelperProvider, immProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // None of the three writes reads another field, so their order changes nothing in the result.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * Public and static so a ready manager can be set without a provider. A null value is stored
   * with no check.
   */
  public static void injectImm(ForgotPasswordFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
