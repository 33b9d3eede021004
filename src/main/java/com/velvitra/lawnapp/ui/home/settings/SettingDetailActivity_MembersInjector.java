/*
 * Fills SettingDetailActivity's injected fields from five providers. The three fields declared on
 * BaseActivity are set through BaseActivity_MembersInjector, and res and detailAdapter are set by
 * direct field assignment. create and the constructor only store the providers. Each injectMembers
 * call asks every provider again, so whether an activity gets a shared or a new instance depends
 * on how each provider is scoped.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingDetailActivity_MembersInjector implements MembersInjector<SettingDetailActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Resources> resProvider;

  private final Provider<SettingDetailAdapter> detailAdapterProvider;

  /**
   * Providers are kept rather than values, so nothing is obtained until injectMembers runs.
   */
  public SettingDetailActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<Resources> resProvider, Provider<SettingDetailAdapter> detailAdapterProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.resProvider = resProvider;
    this.detailAdapterProvider = detailAdapterProvider;
  }

  public static MembersInjector<SettingDetailActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Resources> resProvider,
      Provider<SettingDetailAdapter> detailAdapterProvider) {
    return new SettingDetailActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, resProvider, detailAdapterProvider);
  }

  @Override
  public void injectMembers(SettingDetailActivity instance) {
    // The base-class fields are set first, in the same order as the constructor parameters.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectRes(instance, resProvider.get());
    injectDetailAdapter(instance, detailAdapterProvider.get());
  }

  /**
   * Static so other code can set the field without an injector instance; this works because res
   * has package visibility.
   */
  public static void injectRes(SettingDetailActivity instance, Resources res) {
    instance.res = res;
  }

  /**
   * Assigns the adapter directly; the activity later sets its click listeners and data on this
   * same instance.
   */
  public static void injectDetailAdapter(SettingDetailActivity instance,
      SettingDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }
}
