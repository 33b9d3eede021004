/*
 * Hosts a hybrid satellite map on which the user traces a lawn, forwarding taps, marker clicks and
 * marker drags to MapPresenter and letting it draw markers, polylines and polygons through the
 * MapView methods. The camera is centred either on an address passed in the arguments or on the
 * geocoded zip code, and is held at zoom 19.5 or closer. The map becomes usable only once
 * onMapReady runs, and onDestroyView clears and releases it so late callbacks find no map.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import android.location.Address;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LawnCarePlanActivityComponent;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public class MapFragment extends BaseFragment<MapPresenter> implements MapView, OnMapReadyCallback {

  private static final String EXTRA_ADDRESS = "extra_address";
  private static final String EXTRA_ZIP = "extra_zip";

  @Inject ReactiveLocationProvider locationProvider;
  @Inject SessionManager sessionManager;

  private SupportMapFragment mapFragment;
  private GoogleMap map;

  // Camera is kept at or above this zoom level
  private final float maxZoom = 19.5F;
  /**
   * Set from the arguments in onViewCreated; null when the fragment was created from a zip code.
   */
  private Address userAddress;

  /** Without an address, onMapReady centres the camera by geocoding the lawn's zip code. */
  public static MapFragment newInstance(String zipCode) {
    Bundle arguments = new Bundle();
    arguments.putString(EXTRA_ZIP, zipCode);
    MapFragment fragment = new MapFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Only the address is stored, so onMapReady centres on it directly and never reads a zip code.
   */
  public static MapFragment newInstance(Address activatedAddress) {
    Bundle arguments = new Bundle();
    arguments.putParcelable(EXTRA_ADDRESS, activatedAddress);
    MapFragment fragment = new MapFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void initializeDependencyInjector() {
    Injector.obtain(getActivity(), LawnCarePlanActivityComponent.class).inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_map;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getArguments() != null) {
      userAddress = getArguments().getParcelable(EXTRA_ADDRESS);
    }


    mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    // onMapReady runs asynchronously after this, so map stays null until then.
    mapFragment.getMapAsync(this);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    googleMap.getUiSettings().setMapToolbarEnabled(false);
    map = googleMap;
    map.setMapType(GoogleMap.MAP_TYPE_HYBRID);

    // The presenter receives the map before any click or drag listener is attached, so no user
    // input reaches it first.
    presenter.onMapReady(map);

    map.setOnMapClickListener(presenter::onMapClick);
    map.setOnMarkerClickListener(presenter::onMarkerClick);
    map.setOnMarkerDragListener(markerDragListener);
    map.setOnCameraChangeListener(cameraPosition -> {
      // Zooming out below the limit springs back; for example a pinch to zoom 17 animates the
      // camera back to 19.5.
      if (cameraPosition.zoom < maxZoom) {
        map.animateCamera(CameraUpdateFactory.zoomTo(maxZoom));
      }
    });

    if (this.userAddress != null) {
      final LatLng latLng = new LatLng(this.userAddress.getLatitude(), this.userAddress.getLongitude());
      onLocationFound(latLng);
    } else {
      //Otherwise try to obtain geolocation using the lawn's zipcode
      final String zipCode = getArguments().getString(EXTRA_ZIP);
      final MapFragment instance = this;
      // Asks for at most one geocoding result; flatMap emits each returned address, so an empty
      // result moves no camera and shows no error, while a failure opens an error dialog.
      locationProvider.getGeocodeObservable(zipCode, 1)
              .flatMap(Observable::from)
              .map(address -> new LatLng(address.getLatitude(), address.getLongitude()))
              .subscribe((LatLng latLng) -> {
                instance.onLocationFound(latLng);
              }, (Throwable e) -> {
                instance.showErrorDialog(e);
              });
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes all drawn shapes and markers, turns off the my-location layer, and drops the
    // reference so later callbacks see no map.
    if (map != null) {
      map.clear();
      map.setMyLocationEnabled(false);
      map = null;
    }
  }

  private void onLocationFound(LatLng location) {
    // The geocode result may arrive after the view was destroyed
    if (map == null) {
      return;
    }
    // Centres on the found location at maxZoom rather than the current zoom.
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, maxZoom));
  }

  private void showErrorDialog(Throwable e) {
    // The dialog body is the throwable's own message.
    Dialogs.createSimpleDialog(getContext(),
            getString(R.string.dialog_error_title),
            e.getMessage(),
            getString(R.string.dialog_btn_ok))
            .show();
  }

  public void undo() {
    presenter.undo();
  }

  @Override
  public Marker addMarker(MarkerOptions markerOptions) {
    // Pans to the new marker at the current zoom before adding it; like the other add methods this
    // needs onMapReady to have run.
    moveToPosition(markerOptions.getPosition());
    return map.addMarker(markerOptions);
  }

  public void moveToPosition(LatLng latLng) {
    final float zoom = map.getCameraPosition().zoom;
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
  }

  @Override
  public Polyline addPolyline(PolylineOptions polylineOptions) {
    return map.addPolyline(polylineOptions);
  }

  @Override
  public Polygon addPolygon(PolygonOptions polygonOptions) {
    return map.addPolygon(polygonOptions);
  }

  public MapPresenter getPresenter() {
    return presenter;
  }

  /**
   * Passes each drag phase straight to the presenter with the dragged marker.
   */
  private final GoogleMap.OnMarkerDragListener markerDragListener = new GoogleMap.OnMarkerDragListener() {

    @Override
    public void onMarkerDragStart(Marker marker) {
      presenter.onMarkerDragStart(marker);
    }

    @Override
    public void onMarkerDrag(Marker marker) {
      presenter.onMarkerDrag(marker);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
      presenter.onMarkerDragEnd(marker);
    }
  };


}
