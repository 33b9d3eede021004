/*
 * Writes five dependencies into a PrePurchaseFragment and asks each stored Provider once per
 * injectMembers call. The presenter and tracking helper go through BaseFragment_MembersInjector.
 * The other three go through this class's own static setters, which callers can also use to set
 * one field directly.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Keeps one Provider per injected field and builds nothing until injectMembers runs.
 */
public final class PrePurchaseFragment_MembersInjector implements MembersInjector<PrePurchaseFragment> {
  private final Provider<PrePurchasePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The argument order matches the field order and the order of calls in injectMembers.
   */
  public PrePurchaseFragment_MembersInjector(
      Provider<PrePurchasePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Does the same as the constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<PrePurchaseFragment> create(
      Provider<PrePurchasePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PrePurchaseFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        lcpProgressSubjectProvider,
        lawnStateSubjectProvider,
        sessionManagerProvider);
  }

  /**
   * The base class fields are set first, then the subjects and the session manager; each call asks
   * the providers again.
   */
  @Override
  public void injectMembers(PrePurchaseFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Routing through the static setters keeps one place that writes each field.
    injectLcpProgressSubject(instance, lcpProgressSubjectProvider.get());
    injectLawnStateSubject(instance, lawnStateSubjectProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns a single field with no provider involved.
   */
  public static void injectLcpProgressSubject(PrePurchaseFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }

  public static void injectLawnStateSubject(PrePurchaseFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectSessionManager(PrePurchaseFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
