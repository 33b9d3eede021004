/*
 * Fills the three fields a LawnActionActivity inherits from BaseActivity, each from its own
 * Provider, by calling BaseActivity_MembersInjector's static helpers. create is a static factory
 * for the same constructor, and no provider is called until injectMembers runs.
 */
package com.velvitra.lawnapp.ui.home.lawnaction;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawnActionActivity_MembersInjector implements MembersInjector<LawnActionActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public LawnActionActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<LawnActionActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider) {
    return new LawnActionActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider);
  }

  /**
   * Each call asks every provider for a value, in order: app container, input method manager,
   * tracking helper. The tracking helper is what onOptionsItemSelected uses to log cancel events.
   */
  @Override
  public void injectMembers(LawnActionActivity instance) {
    com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
