/*
 * Takes values from five providers. The presenter and tracking helper are set through
 * BaseFragment's injector, while imm, lawnStateSubject and sessionManager are assigned directly.
 * create and the constructor only store the providers. injectMembers calls get on each provider
 * once per injection, in the order the fields are declared here.
 */
package com.velvitra.lawnapp.ui.lcp.lawnname;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Sets this fragment's injected fields, including the ones declared in BaseFragment.
 */
public final class LawnNameFragment_MembersInjector implements MembersInjector<LawnNameFragment> {
  private final Provider<LawnNamePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<InputMethodManager> immProvider;

  /**
   * The fragment subscribes to and publishes on whatever subject this provider returns. The lawn
   * care plan steps share a builder only if they receive the same subject instance.
   */
  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LawnNameFragment_MembersInjector(
      Provider<LawnNamePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.immProvider = immProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LawnNameFragment> create(
      Provider<LawnNamePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LawnNameFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        immProvider,
        lawnStateSubjectProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(LawnNameFragment instance) {
    // The presenter field belongs to BaseFragment, so it is set through that class's injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These three fields are package-visible in LawnNameFragment, which lets this injector in the
    // same package assign them without a setter.
    instance.imm = immProvider.get();
    instance.lawnStateSubject = lawnStateSubjectProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Each static method sets a single field for callers that inject fields one at a time.
   * injectMembers does not call them; it assigns the same fields inline.
   */
  public static void injectImm(LawnNameFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectLawnStateSubject(LawnNameFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectSessionManager(LawnNameFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
