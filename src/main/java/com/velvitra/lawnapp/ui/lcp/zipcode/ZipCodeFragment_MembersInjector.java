/*
 * Holds seven providers. injectMembers calls get on each once and writes the results into the
 * fragment, sending the first two through BaseFragment_MembersInjector. The static inject methods
 * each set one of the same fields. injectMembers assigns those fields directly instead of calling
 * them. Every field written here must therefore be visible in the package.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

import android.view.inputmethod.InputMethodManager;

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
public final class ZipCodeFragment_MembersInjector implements MembersInjector<ZipCodeFragment> {
  /**
   * Its value goes only into the base class's presenter field, which ZipCodeFragment uses as
   * presenter.
   */
  private final Provider<ZipCodePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The two BehaviorSubject providers are told apart by their type argument, not by a qualifier.
   */
  private final Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider;

  private final Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider;

  /**
   * The argument order matches create and the field order above.
   */
  public ZipCodeFragment_MembersInjector(
      Provider<ZipCodePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.immProvider = immProvider;
    this.picassoProvider = picassoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lawnStateSubjectProvider = lawnStateSubjectProvider;
    this.lcpProgressSubjectProvider = lcpProgressSubjectProvider;
  }

  public static MembersInjector<ZipCodeFragment> create(
      Provider<ZipCodePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<InputMethodManager> immProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BehaviorSubject<LawnState.Builder>> lawnStateSubjectProvider,
      Provider<BehaviorSubject<LcpProgress>> lcpProgressSubjectProvider) {
    return new ZipCodeFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        immProvider,
        picassoProvider,
        sessionManagerProvider,
        lawnStateSubjectProvider,
        lcpProgressSubjectProvider);
  }

  @Override
  public void injectMembers(ZipCodeFragment instance) {
    // The presenter and tracking helper are declared in BaseFragment, so they are set through its
    // injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Each of these lines sets one field, so their order does not matter.
    instance.imm = immProvider.get();
    instance.picasso = picassoProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    // The fragment expects these to be the same subjects the other plan steps use, and whether
    // they are depends on how the component scopes the bindings.
    instance.lawnStateSubject = lawnStateSubjectProvider.get();
    instance.lcpProgressSubject = lcpProgressSubjectProvider.get();
  }

  /**
   * Sets a single field on its own, with the same effect as the matching line in injectMembers.
   */
  public static void injectImm(ZipCodeFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectPicasso(ZipCodeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSessionManager(ZipCodeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLawnStateSubject(ZipCodeFragment instance,
      BehaviorSubject<LawnState.Builder> lawnStateSubject) {
    instance.lawnStateSubject = lawnStateSubject;
  }

  public static void injectLcpProgressSubject(ZipCodeFragment instance,
      BehaviorSubject<LcpProgress> lcpProgressSubject) {
    instance.lcpProgressSubject = lcpProgressSubject;
  }
}
