/*
 * Injects LawnConditionFragment from six providers: presenter and tracking helper go through
 * BaseFragment_MembersInjector, while Picasso, the session manager and the two BehaviorSubjects
 * are assigned straight to the fragment's package-private fields. The constructor and create only
 * store providers; nothing is resolved until injectMembers runs.
 */
package com.velvitra.lawnapp.ui.lcp.condition;

import com.squareup.picasso.Picasso;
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
public final class LawnConditionFragment_MembersInjector implements MembersInjector<LawnConditionFragment> {
  private final Provider<LawnConditionPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Provider of the subject holding the lawn state builder; the fragment subscribes to whatever
   * subject this returns, so steps share state only if it hands out the same instance each time.
   */
  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  /**
   * Same role for the progress subject that the condition step reads and advances.
   */
  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  public LawnConditionFragment_MembersInjector(
      Provider<LawnConditionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
  }

  /**
   * Static factory that only wraps the providers; no provider is asked for a value yet.
   */
  public static MembersInjector<LawnConditionFragment> create(
      Provider<LawnConditionPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    return new LawnConditionFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        picassoProvider,
        sessionManagerProvider,
        lawnStateSubjectProvider,
        lcpProgressSubjectProvider);
  }

  /**
   * Calls get on each of the six providers once per call, base fragment fields first, then the
   * fragment's own four fields.
   */
  @Override
  public void injectMembers(LawnConditionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    instance.picasso = picassoProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.lawnStateSubject = lawnStateSubjectProvider.get();
    instance.lcpProgressSubject = lcpProgressSubjectProvider.get();
  }

  /**
   * Each static inject method sets a single field from a given value, for callers that do not go
   * through a provider.
   */
  public static void injectPicasso(LawnConditionFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSessionManager(LawnConditionFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Replaces only the builder subject, leaving the progress subject as it was.
   */
  public static void injectLawnStateSubject(LawnConditionFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(LawnConditionFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }
}
