/*
 * Sets the injected dependencies of a FullScreenImageActivity. The four providers are held from
 * construction, and each injectMembers call asks every provider for one value and writes it into
 * the activity: the three inherited fields through BaseActivity_MembersInjector first, the Picasso
 * field last.
 */
package com.velvitra.lawnapp.ui.misc;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base activity fields, then the activity's own Picasso.
 */
public final class FullScreenImageActivity_MembersInjector implements MembersInjector<FullScreenImageActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs, so each injection
   * gets whatever the providers return at that time.
   */
  public FullScreenImageActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<FullScreenImageActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Picasso> picassoProvider) {
    return new FullScreenImageActivity_MembersInjector(
        appContainerProvider, immProvider, trackingHelperProvider, picassoProvider);
  }

  @Override
  public void injectMembers(FullScreenImageActivity instance) {
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // The setter writes the field directly, so FullScreenImageActivity.picasso must stay
    // non-private and in this package.
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(FullScreenImageActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
