/*
 * Fills a LoginFragment's injected fields from four providers. Each provider's get runs once per
 * injectMembers call. The static inject methods let the same writes be done with ready values
 * instead of providers.
 */
package com.velvitra.lawnapp.ui.login;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and tracking helper through the base injector, then the session manager and
 * the input method manager.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * What this returns goes into BaseFragment's presenter field.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<InputMethodManager> immProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<InputMethodManager> immProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.immProvider = immProvider;
  }

  /**
   * The four providers are passed to the constructor by position, so their order must match it.
   */
  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<InputMethodManager> immProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, trackingHelperProvider, sessionManagerProvider, immProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // None of the four writes reads another field, so their order changes nothing in the result.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * Writes the package-private field directly. A null value is stored with no check.
   */
  public static void injectSessionManager(LoginFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Same as above, for the input method manager.
   */
  public static void injectImm(LoginFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
