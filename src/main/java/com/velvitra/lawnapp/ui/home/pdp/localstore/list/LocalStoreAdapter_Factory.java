/*
 * Builds LocalStoreAdapter instances for Dagger from an Application provider and a TrackingHelper
 * provider. get resolves both on each call and constructs a new adapter; create wraps the
 * providers, and newLocalStoreAdapter skips them for callers that hold the values.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.app.Application;

import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStoreAdapter_Factory implements Factory<LocalStoreAdapter> {
  private final Provider<Application> appProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public LocalStoreAdapter_Factory(Provider<Application> appProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.appProvider = appProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public LocalStoreAdapter get() {
    return provideInstance(appProvider, trackingHelperProvider);
  }

  public static LocalStoreAdapter provideInstance(Provider<Application> appProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // The adapter passes this Application's context to its base class instead of an activity's.
    return new LocalStoreAdapter(appProvider.get(), trackingHelperProvider.get());
  }

  public static LocalStoreAdapter_Factory create(Provider<Application> appProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // Returns a new factory on each call; unlike StoreListPresenter_Factory there is no shared
    // instance.
    return new LocalStoreAdapter_Factory(appProvider, trackingHelperProvider);
  }

  public static LocalStoreAdapter newLocalStoreAdapter(Application application,
      TrackingHelper trackingHelper) {
    return new LocalStoreAdapter(application, trackingHelper);
  }
}
