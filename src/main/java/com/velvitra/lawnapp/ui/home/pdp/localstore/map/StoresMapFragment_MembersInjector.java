/*
 * Sets a StoresMapFragment's four injected fields from providers each time injectMembers runs. The
 * presenter and tracking helper go through the base fragment's setters, and the stores subject and
 * product name go through the static setters here. The fragment first reads the subject in
 * onMapReady and the name in setUserVisibleHint, so both must be set before either of those runs.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.map;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresMapFragment_MembersInjector implements MembersInjector<StoresMapFragment> {
  private final Provider<StoresMapPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider;

  // Typed as a plain String provider with no qualifier of its own. Whoever builds this injector
  // must pass the provider for the ProductName string, because any String provider would be
  // accepted.
  private final Provider<String> productNameProvider;

  public StoresMapFragment_MembersInjector(Provider<StoresMapPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<String> productNameProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.storesBehaviorSubjectProvider = storesBehaviorSubjectProvider;
    this.productNameProvider = productNameProvider;
  }

  public static MembersInjector<StoresMapFragment> create(
      Provider<StoresMapPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<String> productNameProvider) {
    return new StoresMapFragment_MembersInjector(presenterProvider, trackingHelperProvider, storesBehaviorSubjectProvider, productNameProvider);
  }

  @Override
  public void injectMembers(StoresMapFragment instance) {
    // The presenter and tracking helper are declared on BaseFragment, so its injector's setters
    // write them.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectStoresBehaviorSubject(instance, storesBehaviorSubjectProvider.get());
    injectProductName(instance, productNameProvider.get());
  }

  public static void injectStoresBehaviorSubject(StoresMapFragment instance,
      BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject) {
    instance.storesBehaviorSubject = storesBehaviorSubject;
  }

  public static void injectProductName(StoresMapFragment instance, String productName) {
    // A null or empty name is stored as given; the fragment then skips its visibility tracking.
    instance.productName = productName;
  }
}
