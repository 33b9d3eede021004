/*
 * Fills an LsPaasActivity's injected fields from six providers. injectMembers first sets the app
 * container, input method manager and tracking helper through the base-activity injector. It then
 * sets the presenter, Lspaas client and session manager through the static setters here. Each
 * provider is read once per injectMembers call, in that order.
 */
package com.velvitra.lawnapp.lspaas.ui;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three BaseActivity fields through the base injector, then the activity's own fields.
 */
public final class LsPaasActivity_MembersInjector implements MembersInjector<LsPaasActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Each injection receives whatever this binding returns. If the binding is unscoped, that is a
   * new presenter every time.
   */
  private final Provider<LspaasPresenter> presenterProvider;

  private final Provider<LspaasApiClient> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LsPaasActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LspaasPresenter> presenterProvider,
      Provider<LspaasApiClient> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.presenterProvider = presenterProvider;
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns the interface type, since callers only need injectMembers. No provider is read here.
   */
  public static MembersInjector<LsPaasActivity> create(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LspaasPresenter> presenterProvider,
      Provider<LspaasApiClient> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LsPaasActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, presenterProvider, apiProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LsPaasActivity instance) {
    // Order matters when a provider fails. If, say, the presenter provider throws, the three base
    // fields are already set but api and sessionManager stay unassigned.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectApi(instance, apiProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The Kotlin lateinit properties expose their backing fields, so they are assigned directly.
  public static void injectPresenter(LsPaasActivity instance, LspaasPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Public and static, so a caller can set this one field with a value it already has, without a
   * full injector.
   */
  public static void injectApi(LsPaasActivity instance, LspaasApiClient api) {
    instance.api = api;
  }

  public static void injectSessionManager(LsPaasActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
