/*
 * Fills a PurchaseBundleFragment's injected fields from six providers. `create` or the constructor
 * captures the providers, and `injectMembers` calls `get()` on each one and writes the result into
 * the fragment. The presenter and tracking helper go through `BaseFragment_MembersInjector`'s
 * static methods; the other four fields go through this class's own static setters. Those setters
 * can also be called alone to set one field directly.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class PurchaseBundleFragment_MembersInjector implements MembersInjector<PurchaseBundleFragment> {
  /**
   * Each provider is asked for a value once per `injectMembers` call, so the binding's scope
   * decides whether several fragments get the same object.
   */
  private final Provider<PurchaseBundlePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<PurchaseBundleAdapter> adapterProvider;

  /**
   * The two subject providers differ only by the subject's element type, `LawnState.Builder`
   * versus `LcpProgress`, and that type keeps the two bindings apart.
   */
  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PurchaseBundleFragment_MembersInjector(
      Provider<PurchaseBundlePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PurchaseBundleAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; it returns the interface type
   * rather than the concrete class.
   */
  public static MembersInjector<PurchaseBundleFragment> create(
      Provider<PurchaseBundlePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PurchaseBundleAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PurchaseBundleFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        adapterProvider,
        lawnStateSubjectProvider,
        lcpProgressSubjectProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseBundleFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLawnStateSubject(instance, lawnStateSubjectProvider.get());
    injectLcpProgressSubject(instance, lcpProgressSubjectProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the field with no check, so passing null leaves the fragment's adapter null.
   */
  public static void injectAdapter(
      PurchaseBundleFragment instance, PurchaseBundleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLawnStateSubject(
      PurchaseBundleFragment instance, BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(
      PurchaseBundleFragment instance, BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }

  public static void injectSessionManager(
      PurchaseBundleFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
