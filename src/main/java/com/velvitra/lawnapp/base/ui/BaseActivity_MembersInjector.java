/*
 * Fills an activity's inherited BaseActivity fields from three providers, resolving each once per
 * injectMembers call in declaration order. The instance comes from create or the constructor,
 * while the static setters assign one field each without touching any provider.
 */
package com.velvitra.lawnapp.base.ui;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three fields every activity inherits from BaseActivity. Subclass injectors call the
 * static setters, since the fields are only visible in this package.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Resolved on each injectMembers call rather than in the constructor, so the provider decides
   * whether activities share one AppContainer.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public BaseActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider) {
    return new BaseActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider);
  }

  /**
   * Must complete before BaseActivity.onCreate inflates the layout, since appContainer and
   * trackingHelper are dereferenced there.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAppContainer(instance, appContainerProvider.get());
    injectImm(instance, immProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectAppContainer(BaseActivity instance, AppContainer appContainer) {
    instance.appContainer = appContainer;
  }

  public static void injectImm(BaseActivity instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  public static void injectTrackingHelper(BaseActivity instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
