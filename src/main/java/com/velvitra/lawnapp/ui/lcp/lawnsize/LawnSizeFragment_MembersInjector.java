/*
 * Writes six dependencies into a LawnSizeFragment. Each call to injectMembers asks every stored
 * Provider for one value and assigns it. The presenter and tracking helper go through
 * BaseFragment_MembersInjector's setters, and the remaining four fields are assigned directly. The
 * static inject methods each set one field without using a provider.
 */
package com.velvitra.lawnapp.ui.lcp.lawnsize;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Sets this fragment's injected fields, including the ones declared in BaseFragment.
 */
public final class LawnSizeFragment_MembersInjector implements MembersInjector<LawnSizeFragment> {
  /**
   * One provider per injected field; the providers are only stored here and are first asked for a
   * value in injectMembers.
   */
  private final Provider<LawnSizePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  /**
   * The arguments follow the same order as the fields and as the assignments in injectMembers.
   */
  public LawnSizeFragment_MembersInjector(
      Provider<LawnSizePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.immProvider = immProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
  }

  /**
   * Does the same as the constructor; callers can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<LawnSizeFragment> create(
      Provider<LawnSizePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    return new LawnSizeFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        immProvider,
        sessionManagerProvider,
        lawnStateSubjectProvider,
        lcpProgressSubjectProvider);
  }

  /**
   * Each call asks every provider again, so whether a fragment gets a shared or a fresh object
   * depends on the provider's binding, not on this class.
   */
  @Override
  public void injectMembers(LawnSizeFragment instance) {
    // The base class fields are set first, through the base class's injector, before the
    // fragment's own four.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    instance.imm = immProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.lawnStateSubject = lawnStateSubjectProvider.get();
    instance.lcpProgressSubject = lcpProgressSubjectProvider.get();
  }

  /**
   * Each static setter assigns one field, for callers that already hold the value and need no
   * provider.
   */
  public static void injectImm(LawnSizeFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectSessionManager(LawnSizeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLawnStateSubject(LawnSizeFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(LawnSizeFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }
}
