/*
 * Fills the fields of a StoreListFragment for Dagger from five providers. injectMembers sets the
 * presenter and tracking helper through BaseFragment_MembersInjector, then the adapter, the stores
 * BehaviorSubject and the product name through the static setters below. Every call resolves each
 * provider again, so whether the fragment shares an adapter or subject with other objects depends
 * on how those providers are bound.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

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
public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  private final Provider<StoreListPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<LocalStoreAdapter> adapterProvider;

  private final Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider;

  // Supplies the field marked Qualifiers.ProductName; setUserVisibleHint tests the value with
  // TextUtils.isEmpty, which handles both null and empty.
  private final Provider<String> productNameProvider;

  public StoreListFragment_MembersInjector(Provider<StoreListPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LocalStoreAdapter> adapterProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<String> productNameProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.storesBehaviorSubjectProvider = storesBehaviorSubjectProvider;
    this.productNameProvider = productNameProvider;
  }

  public static MembersInjector<StoreListFragment> create(
      Provider<StoreListPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LocalStoreAdapter> adapterProvider,
      Provider<BehaviorSubject<List<LocalStoreResponse.Store>>> storesBehaviorSubjectProvider,
      Provider<String> productNameProvider) {
    // Returns a new injector on each call, holding the providers without resolving them.
    return new StoreListFragment_MembersInjector(presenterProvider, trackingHelperProvider, adapterProvider, storesBehaviorSubjectProvider, productNameProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    // The presenter and tracking helper are fields of BaseFragment, so their setters live on its
    // injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectStoresBehaviorSubject(instance, storesBehaviorSubjectProvider.get());
    injectProductName(instance, productNameProvider.get());
  }

  // Plain field writes, which work because the fragment's fields are package-private and this
  // class shares the package.
  public static void injectAdapter(StoreListFragment instance, LocalStoreAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectStoresBehaviorSubject(StoreListFragment instance,
      BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject) {
    instance.storesBehaviorSubject = storesBehaviorSubject;
  }

  public static void injectProductName(StoreListFragment instance, String productName) {
    instance.productName = productName;
  }
}
