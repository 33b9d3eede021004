/*
 * Sets a SignupFragment's injected fields from five providers, calling get on each once per
 * injectMembers call, so whether fragments share an instance depends on how each provider is
 * bound.
 */
package com.velvitra.lawnapp.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and tracking helper through the base injector, then the fragment's own
 * fields. The fragment declares its own trackingHelper too, so that one is set here as well.
 */
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final Provider<SignupPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the fragment's own trackingHelper field, while trackingHelperProvider feeds the
   * BaseFragment one; both have the same type, so swapping the two constructor arguments would
   * compile and just exchange which field gets which instance.
   */
  private final Provider<TrackingHelper> trackingHelperProvider2;

  private final Provider<InputMethodManager> immProvider;

  public SignupFragment_MembersInjector(Provider<SignupPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider2, Provider<InputMethodManager> immProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.trackingHelperProvider2 = trackingHelperProvider2;
    this.immProvider = immProvider;
  }

  public static MembersInjector<SignupFragment> create(Provider<SignupPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider2, Provider<InputMethodManager> immProvider) {
    return new SignupFragment_MembersInjector(presenterProvider, trackingHelperProvider, sessionManagerProvider, trackingHelperProvider2, immProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // The base fields go through BaseFragment's injector because they are declared on
    // BaseFragment.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider2.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * Static so a single field can be set without building the whole injector; injectMembers uses it
   * too.
   */
  public static void injectSessionManager(SignupFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Writes SignupFragment's own field; the BaseFragment field of the same name is set separately
   * through BaseFragment_MembersInjector.
   */
  public static void injectTrackingHelper(SignupFragment instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectImm(SignupFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
