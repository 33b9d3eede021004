/*
 * Waits for the embedded map, then subscribes to the stores subject and redraws every marker each
 * time a list arrives, moving the camera to the first store. Each marker carries its store as its
 * tag, and the info-window listener reads the tag back to log the tap and open a maps URL. The
 * subscription and the map reference exist only from onMapReady to onDestroyView. Page views are
 * tracked when the page becomes visible and the product name is not empty.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.ActionValues;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;
import com.velvitra.lawnapp.dagger.components.ProductDetailActivityComponent;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.LocalStoreAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Shows the stores published on the shared subject as numbered markers, numbered as in the list.
 * Tapping a marker's info window opens directions to that store.
 */
public class StoresMapFragment extends BaseFragment<StoresMapPresenter> implements BaseView,
        OnMapReadyCallback {

    /**
     * Close enough to tell the streets around the nearest store apart.
     */
    private static final float STORE_ZOOM = 12f;

    /**
     * Emits one list per search. An empty list removes every marker and leaves the camera where it
     * was.
     */
    @Inject
    BehaviorSubject<List<LocalStoreResponse.Store>> storesBehaviorSubject;
    @Qualifiers.ProductName
    @Inject
    String productName;

    /**
     * Null before onMapReady and after onDestroyView. showStores is reached only through the
     * subscription made in onMapReady, and that subscription is cancelled before the map is
     * cleared.
     */
    private GoogleMap map;
    private Subscription storesSubscription;

    public static StoresMapFragment newInstance() {
        return new StoresMapFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A null or empty injected product name skips tracking but still passes the hint on to the
        // superclass.
        if (isVisibleToUser && !TextUtils.isEmpty(productName)) {
            trackingHelper.trackAppStateWithDynamicName(PageNames.PDP_FIND_LOCAL_STORE_MAP, productName);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stores_map;
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), ProductDetailActivityComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout holds a SupportMapFragment with id map.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady arrives later, so the stores subscription starts only once a map exists to
        // draw on.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // With the built-in map toolbar hidden, the info-window tap handled below is the way to
        // directions.
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnInfoWindowClickListener(this::onInfoWindowClick);
        // The subject replays the current stores, so they show as soon as the map is ready.
        storesSubscription = storesBehaviorSubject.asObservable()
                .subscribe(this::showStores, this::logError);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before nulling the map keeps a late emission from reaching showStores with
        // no map.
        RxUtil.unSubscribeIfNeeded(storesSubscription);
        if (map != null) {
            map.clear();
            map = null;
        }
        super.onDestroyView();
    }

    /**
     * The stores come nearest first, so the camera centres on the first one.
     */
    private void showStores(List<LocalStoreResponse.Store> stores) {
        // Markers from the previous list are removed, so each emission replaces the markers rather
        // than adding to them.
        map.clear();
        for (int i = 0; i < stores.size(); i++) {
            LocalStoreResponse.Store store = stores.get(i);
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(store.Latitude, store.Longitude))
                    .title(String.format("%d. %s", i + 1, store.StoreName))
                    .snippet(String.format("%s, %s", store.Address1, store.City)));
            // onInfoWindowClick finds the store only through this tag.
            marker.setTag(store);
        }
        // An empty list leaves the camera where it is.
        if (!stores.isEmpty()) {
            LocalStoreResponse.Store nearest = stores.get(0);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(nearest.Latitude, nearest.Longitude), STORE_ZOOM));
        }
    }

    private void onInfoWindowClick(Marker marker) {
        LocalStoreResponse.Store store = (LocalStoreResponse.Store) marker.getTag();
        // The store name and the word "map" fill the format, so the same format string can tell a
        // map tap from a list tap.
        trackingHelper.trackActionWithData(ActionValues.PDP_MAP_FIND_LOCAL_DIRECTIONS,
                "a.storedirections", String.format(ActionValues.LOCAL_STORE_NAME_LIST_OR_MAP, store.StoreName, "map"));
        // The URL template is the one the list adapter defines, so both pages open directions the
        // same way. It is filled with latitude, longitude and store name, in that order.
        final String url = String.format(LocalStoreAdapter.GOOGLE_MAPS_URL, store.Latitude,
                store.Longitude, store.StoreName);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
