/*
 * Supplies a SettingFragment with five dependencies by reading one value from each held Provider
 * and writing it into the fragment's fields. The presenter and tracking helper are set through
 * BaseFragment_MembersInjector, while the adapter, layout manager and session manager are assigned
 * here directly. The static inject methods let a caller set a single field without building an
 * injector.
 */
package com.velvitra.lawnapp.ui.home.settings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Each provider is read again on every injectMembers call, so whether the fragment gets a fresh
   * or a shared instance depends on how that provider is scoped.
   */
  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SettingAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SettingFragment_MembersInjector(Provider<SettingPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SettingAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SettingAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingFragment_MembersInjector(presenterProvider, trackingHelperProvider, adapterProvider, linearLayoutManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The two base fields are set first, then the fragment's own three; each get() runs just
    // before its assignment, so a provider that throws leaves every later field unset.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectAdapter(SettingFragment instance, SettingAdapter adapter) {
    // Assigns the field directly, which requires adapter to be visible from this package rather
    // than private.
    instance.adapter = adapter;
  }

  public static void injectLinearLayoutManager(SettingFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectSessionManager(SettingFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
