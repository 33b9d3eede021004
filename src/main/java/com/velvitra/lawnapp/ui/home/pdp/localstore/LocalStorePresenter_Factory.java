/*
 * Builds LocalStorePresenter instances for Dagger from six providers: the SKU id string, the
 * PriceSpiderApiClient, the ReactiveLocationProvider, a BehaviorSubject of store lists, the
 * TrackingHelper and Android Resources. The factory keeps only the providers and resolves them
 * inside get, so whether the presenter shares any dependency with other objects is decided by how
 * each provider is bound, not here. The static create wraps the providers, provideInstance does
 * the lookups, and newLocalStorePresenter takes values that are already resolved.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.content.res.Resources;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.PriceSpiderApiClient;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStorePresenter_Factory implements Factory<LocalStorePresenter> {
  // Plain String provider; only its place as the first constructor argument ties it to the
  // presenter's SKU parameter.
  private final Provider<String> skuIdProvider;

  private final Provider<PriceSpiderApiClient> apiProvider;

  private final Provider<ReactiveLocationProvider> locationProvider;

  // StoreListFragment's injector takes a provider of this same subject type, so the presenter and
  // the list screen can share store lists when the binding yields one instance.
  private final Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Resources> resProvider;

  public LocalStorePresenter_Factory(Provider<String> skuIdProvider,
      Provider<PriceSpiderApiClient> apiProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Resources> resProvider) {
    this.skuIdProvider = skuIdProvider;
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
    this.storesBehaviorSubjectProvider = storesBehaviorSubjectProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.resProvider = resProvider;
  }

  @Override
  public LocalStorePresenter get() {
    // Each call resolves all six providers again and constructs a new presenter.
    return provideInstance(skuIdProvider, apiProvider, locationProvider, storesBehaviorSubjectProvider, trackingHelperProvider, resProvider);
  }

  public static LocalStorePresenter provideInstance(Provider<String> skuIdProvider,
      Provider<PriceSpiderApiClient> apiProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Resources> resProvider) {
    // Argument order must match the LocalStorePresenter constructor: SKU, API client, location
    // provider, stores subject, tracking helper, resources.
    return new LocalStorePresenter(skuIdProvider.get(), apiProvider.get(), locationProvider.get(), storesBehaviorSubjectProvider.get(), trackingHelperProvider.get(), resProvider.get());
  }

  public static LocalStorePresenter_Factory create(Provider<String> skuIdProvider,
      Provider<PriceSpiderApiClient> apiProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<TrackingHelper> trackingHelperProvider, Provider<Resources> resProvider) {
    return new LocalStorePresenter_Factory(skuIdProvider, apiProvider, locationProvider, storesBehaviorSubjectProvider, trackingHelperProvider, resProvider);
  }

  public static LocalStorePresenter newLocalStorePresenter(String skuId,
      PriceSpiderApiClient api, ReactiveLocationProvider location,
      BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject, TrackingHelper trackingHelper,
      Resources res) {
    // Skips the providers for callers that already hold the dependencies.
    return new LocalStorePresenter(skuId, api, location, storesBehaviorSubject, trackingHelper, res);
  }
}
