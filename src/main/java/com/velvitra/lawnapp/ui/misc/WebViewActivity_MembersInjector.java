/*
 * Fills a WebViewActivity's dependencies. injectMembers takes one value from each of the four
 * providers: it sets the AppContainer, InputMethodManager and TrackingHelper fields through
 * BaseActivity_MembersInjector, then the activity's own ConnectivityManager.
 */
package com.velvitra.lawnapp.ui.misc;

import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every injectMembers call asks them again and one injector
 * can serve many activity instances.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public WebViewActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Static factory, the same as calling the constructor with these four providers.
   */
  public static MembersInjector<WebViewActivity> create(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new WebViewActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, connectivityManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Set last, after the inherited fields; WebViewActivity reads it in onCreate for its network
    // check.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  public static void injectConnectivityManager(WebViewActivity instance,
      ConnectivityManager connectivityManager) {
    // A direct field write, which needs connectivityManager to stay non-private in WebViewActivity
    // and this class to stay in its package.
    instance.connectivityManager = connectivityManager;
  }
}
