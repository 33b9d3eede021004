/*
 * Sets the injected fields of GrassTypeDetailsActivity from five providers: three for fields
 * declared in BaseActivity and two for the activity's own fields. create and the constructor only
 * store the providers. Nothing is fetched until injectMembers runs, which calls get on each
 * provider once per injection. The static inject methods let callers set a single field directly.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrassTypeDetailsActivity_MembersInjector
    implements MembersInjector<GrassTypeDetailsActivity> {
  /**
   * Providers are kept in the order of the constructor's parameters, and create passes them
   * through unchanged.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GrassTypeDetailsActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GrassTypeDetailsActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GrassTypeDetailsActivity_MembersInjector(
        appContainerProvider,
        immProvider,
        trackingHelperProvider,
        picassoProvider,
        sessionManagerProvider);
  }

  /**
   * Each call takes fresh values from the providers, so whether the activity shares an instance
   * with other objects depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(GrassTypeDetailsActivity instance) {
    // The BaseActivity fields first, then this class's own.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, which is why picasso in the activity cannot be private.
   */
  public static void injectPicasso(GrassTypeDetailsActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSessionManager(GrassTypeDetailsActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
