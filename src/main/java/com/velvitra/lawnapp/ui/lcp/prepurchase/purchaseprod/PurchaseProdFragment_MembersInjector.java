/*
 * Fills the injected fields of PurchaseProdFragment from Dagger Providers. The constructor or
 * create stores the providers once. Each injectMembers call then asks every provider for a value,
 * so any scoping comes from the providers and not from here. The presenter and tracking helper go
 * through the base fragment's injector, and the fragment's own fields go through the static inject
 * methods. Those methods assign the fields directly, so the fields must not be private.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class PurchaseProdFragment_MembersInjector implements MembersInjector<PurchaseProdFragment> {
  private final Provider<PurchaseProdPresenter> presenterProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<PurchaseProdAdapter> adapterProvider;
  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;
  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<InputMethodManager> immProvider;

  public PurchaseProdFragment_MembersInjector(
      Provider<PurchaseProdPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PurchaseProdAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<InputMethodManager> immProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.immProvider = immProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<PurchaseProdFragment> create(
      Provider<PurchaseProdPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PurchaseProdAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<InputMethodManager> immProvider) {
    return new PurchaseProdFragment_MembersInjector(presenterProvider, trackingHelperProvider, adapterProvider, lawnStateSubjectProvider, lcpProgressSubjectProvider, sessionManagerProvider, immProvider);
  }

  @Override
  public void injectMembers(PurchaseProdFragment instance) {
    // get() runs on each provider for every injection, so injecting twice can give new instances
    // unless a provider is scoped. Base-class fields are set first, and each assignment is
    // independent of the others.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLawnStateSubject(instance, lawnStateSubjectProvider.get());
    injectLcpProgressSubject(instance, lcpProgressSubjectProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * Each static helper writes a single field and can be called without an injector instance.
   */
  public static void injectAdapter(PurchaseProdFragment instance,
      PurchaseProdAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLawnStateSubject(PurchaseProdFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(PurchaseProdFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }

  public static void injectSessionManager(PurchaseProdFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectImm(PurchaseProdFragment instance,
      InputMethodManager imm) {
    instance.imm = imm;
  }
}
