/*
 * Sets the injected fields of a SeedSuccessTimelineActivity from six providers. injectMembers
 * fills the three BaseActivity fields through BaseActivity_MembersInjector, then Resources, the
 * timeline adapter and Picasso, and last the activity's own TrackingHelper field.
 */
package com.velvitra.lawnapp.ui.seedsuccess;

import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The same TrackingHelper provider serves two fields: the inherited one and the activity's own.
 */
public final class SeedSuccessTimelineActivity_MembersInjector
    implements MembersInjector<SeedSuccessTimelineActivity> {
  private final Provider<AppContainer> appContainerProvider;
  private final Provider<InputMethodManager> immProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<Resources> resProvider;
  /**
   * Yields the adapter injected into the activity. The adapter's own constructor takes the
   * activity, Picasso, today's date and a TrackingHelper.
   */
  private final Provider<SeedSuccessTimelineAdapter> adapterProvider;
  private final Provider<Picasso> picassoProvider;

  /**
   * Keeps the six providers for later; construction requests no values.
   */
  public SeedSuccessTimelineActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<Resources> resProvider, Provider<SeedSuccessTimelineAdapter> adapterProvider,
      Provider<Picasso> picassoProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.resProvider = resProvider;
    this.adapterProvider = adapterProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory that passes the providers unchanged to the constructor.
   */
  public static MembersInjector<SeedSuccessTimelineActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Resources> resProvider,
      Provider<SeedSuccessTimelineAdapter> adapterProvider, Provider<Picasso> picassoProvider) {
    return new SeedSuccessTimelineActivity_MembersInjector(appContainerProvider, immProvider,
        trackingHelperProvider, resProvider, adapterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SeedSuccessTimelineActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectRes(instance, resProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    // trackingHelperProvider.get() is called a second time here, for the activity's own field.
    // Whether both fields get the same object depends on how the provider is scoped.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectRes(SeedSuccessTimelineActivity instance, Resources res) {
    instance.res = res;
  }

  /**
   * Direct field writes like this one need the target fields to stay non-private and in this
   * package.
   */
  public static void injectAdapter(SeedSuccessTimelineActivity instance,
      SeedSuccessTimelineAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPicasso(SeedSuccessTimelineActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTrackingHelper(SeedSuccessTimelineActivity instance,
      TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
