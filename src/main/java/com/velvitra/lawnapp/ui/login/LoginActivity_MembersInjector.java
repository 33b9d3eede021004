/*
 * Supplies the dependencies LoginActivity receives through Dagger's MembersInjector contract.
 * injectMembers does not assign the app container, input method manager and tracking helper
 * itself; it passes each value to BaseActivity_MembersInjector.
 */
package com.velvitra.lawnapp.ui.login;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public LoginActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new LoginActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is queried once per call, in this order, so repeated injection can swap in new
    // instances.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
