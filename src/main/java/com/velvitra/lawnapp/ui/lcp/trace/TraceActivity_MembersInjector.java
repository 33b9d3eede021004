/*
 * Sets every injected field of a TraceActivity from eight providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers first
 * fills the three fields TraceActivity inherits from BaseActivity (app container, input method
 * manager, tracking helper), then its own six fields. The static inject methods each set one field
 * on their own.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import android.location.Address;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

/**
 * Each provider is asked for a fresh value on every injectMembers call, so two injected activities
 * share an object only if its provider returns the same one.
 */
public final class TraceActivity_MembersInjector implements MembersInjector<TraceActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConnectivityManager> cmProvider;

  private final Provider<ReactiveLocationProvider> locationProvider;

  private final Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider;

  private final Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider;

  /**
   * Argument order must match the factory call in create.
   */
  public TraceActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider,
      Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cmProvider = cmProvider;
    this.locationProvider = locationProvider;
    this.searchBehaviorSubjectProvider = searchBehaviorSubjectProvider;
    this.addressBehaviorSubjectProvider = addressBehaviorSubjectProvider;
  }

  public static MembersInjector<TraceActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<BehaviorSubject<String>> searchBehaviorSubjectProvider,
      Provider<BehaviorSubject<Address>> addressBehaviorSubjectProvider) {
    return new TraceActivity_MembersInjector(
        appContainerProvider,
        immProvider,
        trackingHelperProvider,
        sessionManagerProvider,
        cmProvider,
        locationProvider,
        searchBehaviorSubjectProvider,
        addressBehaviorSubjectProvider);
  }

  /**
   * Base class fields go first, matching the order in which the base injector would fill them.
   */
  @Override
  public void injectMembers(TraceActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    instance.sessionManager = sessionManagerProvider.get();
    // immProvider is asked a second time here, so the base and subclass fields hold one manager
    // only if the provider returns the same instance.
    instance.imm = immProvider.get();
    instance.cm = cmProvider.get();
    instance.locationProvider = locationProvider.get();
    instance.searchBehaviorSubject = searchBehaviorSubjectProvider.get();
    instance.addressBehaviorSubject = addressBehaviorSubjectProvider.get();
  }

  /**
   * The static setters assign a single field, with no provider involved.
   */
  public static void injectSessionManager(TraceActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectImm(TraceActivity instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectCm(TraceActivity instance, ConnectivityManager cm) {
    instance.cm = cm;
  }

  public static void injectLocationProvider(
      TraceActivity instance, ReactiveLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectSearchBehaviorSubject(
      TraceActivity instance, BehaviorSubject<String> searchBehaviorSubject) {
    instance.searchBehaviorSubject = searchBehaviorSubject;
  }

  public static void injectAddressBehaviorSubject(
      TraceActivity instance, BehaviorSubject<Address> addressBehaviorSubject) {
    instance.addressBehaviorSubject = addressBehaviorSubject;
  }
}
