/*
 * Fills SpreaderFragment's injected fields from six providers. The presenter and tracking helper
 * are set through BaseFragment's injector, because those fields live on the base class.
 * injectMembers reads each provider at call time, while the static inject methods each set one
 * field from a value the caller already holds.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class SpreaderFragment_MembersInjector implements MembersInjector<SpreaderFragment> {
  /**
   * Providers are only stored here. Each is read when injectMembers runs, not at construction.
   */
  private final Provider<SpreaderPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  private final Provider<SpreaderAdapter> adapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SpreaderFragment_MembersInjector(
      Provider<SpreaderPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SpreaderAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.lawnStateProvider = lawnStateProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
    this.adapterProvider = adapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<SpreaderFragment> create(
      Provider<SpreaderPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider,
      Provider<SpreaderAdapter> adapterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SpreaderFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        lawnStateProvider,
        lcpProgressSubjectProvider,
        adapterProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(SpreaderFragment instance) {
    // presenterProvider.get() is called twice, once for the base class field and once for this
    // class's own presenter field. The two refer to one object only if that provider hands back
    // the same instance each time.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These fields are assigned directly, which requires them to be visible from this package
    // rather than private.
    instance.lawnState = lawnStateProvider.get();
    instance.lcpProgressSubject = lcpProgressSubjectProvider.get();
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Sets one field from a supplied value, with no provider involved.
   */
  public static void injectLawnState(SpreaderFragment instance,
      BehaviorSubject<LawnState.Builder> lawnState) {
    instance.lawnState = lawnState;
  }

  public static void injectLcpProgressSubject(SpreaderFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }

  public static void injectAdapter(SpreaderFragment instance, SpreaderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SpreaderFragment instance, SpreaderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(SpreaderFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
