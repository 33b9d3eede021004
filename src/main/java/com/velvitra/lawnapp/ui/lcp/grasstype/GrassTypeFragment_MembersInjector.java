/*
 * Fills a GrassTypeFragment's injected fields from Dagger providers. The six providers are handed
 * in once through the constructor or create. Each injectMembers call asks every provider for a
 * value and assigns it, first to the fields held by BaseFragment and then to the fragment's own.
 * The static inject methods each write one field, so they can be used on their own; they rely on
 * same-package access because the fragment's fields have no access modifier.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class GrassTypeFragment_MembersInjector implements MembersInjector<GrassTypeFragment> {
  private final Provider<GrassTypePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<GrassTypeAdapter> adapterProvider;

  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GrassTypeFragment_MembersInjector(
      Provider<GrassTypePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<GrassTypeAdapter> adapterProvider,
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
   * This wraps the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<GrassTypeFragment> create(
      Provider<GrassTypePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<GrassTypeAdapter> adapterProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GrassTypeFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        adapterProvider,
        lawnStateSubjectProvider,
        lcpProgressSubjectProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(GrassTypeFragment instance) {
    // The presenter provider is asked twice, once for the base class field and once for this
    // class's own presenter field. Each get() may return a separate instance unless the provider
    // is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The tracking helper goes into the base class, and the fragment reads it as trackingHelper
    // when it tracks a save or a next step.
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLawnStateSubject(instance, lawnStateSubjectProvider.get());
    injectLcpProgressSubject(instance, lcpProgressSubjectProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * This writes straight to the fragment's own presenter field and leaves the base class's
   * presenter untouched.
   */
  public static void injectPresenter(GrassTypeFragment instance, GrassTypePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(GrassTypeFragment instance, GrassTypeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLawnStateSubject(GrassTypeFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(GrassTypeFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }

  public static void injectSessionManager(GrassTypeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
