/*
 * Injects a SettingActivity's dependencies by taking one value from each of three providers and
 * handing it to the BaseActivity injection helpers. All three fields set here belong to the
 * BaseActivity layer, so this class adds no activity-specific injection. get() is called on every
 * provider each time injectMembers runs, so the providers' scoping decides whether instances are
 * shared between activities.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public SettingActivity_MembersInjector(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Static factory that takes the same three providers in the same order as the constructor.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new SettingActivity_MembersInjector(
        appContainerProvider, immProvider, trackingHelperProvider);
  }

  /**
   * Fills the app container, the input method manager and the tracking helper, in that order, each
   * with a value freshly taken from its provider.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
