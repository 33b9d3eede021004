package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.content.res.Resources;
import android.location.Address;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.PriceSpiderApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Looks up the stores near a location that carry the product and publishes them, nearest first,
 * on the shared stores subject the list and map pages read.
 */
public class LocalStorePresenter extends BasePresenter<LocalStoreView> {

    private final String skuId;
    private final PriceSpiderApiClient api;
    private final ReactiveLocationProvider locationProvider;
    private final BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject;
    private final Resources res;
    private Subscription storesSubscription;

    /**
     * The generated factory also passes the tracking helper; nothing here tracks.
     */
    public LocalStorePresenter(String skuId, PriceSpiderApiClient api,
                               ReactiveLocationProvider locationProvider,
                               BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject,
                               TrackingHelper trackingHelper, Resources res) {
        this.skuId = skuId;
        this.api = api;
        this.locationProvider = locationProvider;
        this.storesBehaviorSubject = storesBehaviorSubject;
        this.res = res;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(storesSubscription);
    }

    /**
     * Stores near the first place the zip code geocodes to. A zip that matches nothing is reported
     * through showError.
     */
    public void loadStores(String zipCode) {
        showLoading();
        RxUtil.unSubscribeIfNeeded(storesSubscription);
        storesSubscription = locationProvider.getGeocodeObservable(zipCode, 1)
                .flatMap(Observable::from)
                .first()
                .flatMap(address -> getStores(address.getLatitude(), address.getLongitude()))
                .subscribe(this::onStoresLoaded, this::onError);
    }

    /**
     * Stores near an address the user picked in the search.
     */
    public void loadStores(Address address) {
        showLoading();
        RxUtil.unSubscribeIfNeeded(storesSubscription);
        storesSubscription = getStores(address.getLatitude(), address.getLongitude())
                .subscribe(this::onStoresLoaded, this::onError);
    }

    /**
     * Every store of every local seller, nearest first. The SKU is prefixed as for the online
     * sellers, so skuId "123" is sent as "US_123".
     */
    private Observable<List<LocalStoreResponse.Store>> getStores(double latitude, double longitude) {
        return api.getLocalSellers("YOUR_PRICESPIDER_API_KEY", String.format("%s%s", "US_", skuId),
                latitude, longitude)
                .map(response -> response.ProductsLocalSellers)
                .flatMap(Observable::from)
                .map(product -> product.Sellers)
                .flatMap(Observable::from)
                .map(seller -> seller.Stores)
                .flatMap(Observable::from)
                .toSortedList((a, b) -> Double.compare(a.DistanceMi, b.DistanceMi));
    }

    private void showLoading() {
        if (isViewAttached()) {
            view.showLoading();
        }
    }

    /**
     * The list is published even when empty, so the pages drop the stores of an earlier search;
     * the view is then told that nothing was found.
     */
    private void onStoresLoaded(List<LocalStoreResponse.Store> stores) {
        storesBehaviorSubject.onNext(stores);
        if (!isViewAttached()) {
            return;
        }
        if (stores.isEmpty()) {
            view.showError(new Exception(res.getString(R.string.no_local_stores_error)));
        } else {
            view.onDataLoaded();
        }
    }

    /**
     * The view gets an error whose message is the text to show; the cause is logged.
     */
    private void onError(Throwable throwable) {
        logError(throwable);
        if (isViewAttached()) {
            view.showError(new Exception(res.getString(R.string.no_stores_error), throwable));
        }
    }
}
