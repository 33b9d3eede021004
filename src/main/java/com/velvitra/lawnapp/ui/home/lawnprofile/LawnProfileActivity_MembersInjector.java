/*
 * Fills the injected fields of LawnProfileActivity. It uses the base-activity injection helpers,
 * with one provider each for the app container, the input method manager and the tracking helper.
 * The providers are given once at construction through create, and every injectMembers call reads
 * each provider again.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawnProfileActivity_MembersInjector implements MembersInjector<LawnProfileActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public LawnProfileActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<LawnProfileActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new LawnProfileActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(LawnProfileActivity instance) {
    // All three values are written through the base-activity helpers, in the same order as the
    // constructor arguments. Every call takes a new get() from each provider, so sharing depends
    // on the providers' scopes.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
