// Stand-in for the Google Maps SDK's GoogleMap (play-services-maps needs Google Play services to
// render): no tiles are drawn. It keeps the markers, polygons, polylines and camera the app sets, and
// turns touches on its surface into the SDK's callbacks: a tap on a marker, a tap on the map (at
// the LatLng under the finger), a drag of a draggable marker, a tap on a shown info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    final Surface view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private Marker infoWindowMarker;

    GoogleMap(Context context) {
        view = new Surface(context);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        // The type is only stored in this stub and changes nothing on the surface, unlike the Maps
        // SDK, where it switches the tiles shown.
        mapType = type;
    }

    /**
     * Only stores the flag in this stub: unlike the Maps SDK, no my-location layer appears and no
     * SecurityException is thrown when location permission is missing.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves at once; the camera-change listener hears of it, as at the end of the SDK's animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        showInfoWindow(null);
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    /** The SDK's info window: the marker's title and snippet over the map; a tap on it is heard. */
    private void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        view.infoWindow.setVisibility(marker == null ? View.GONE : View.VISIBLE);
        if (marker != null) {
            view.infoWindow.setText(marker.getSnippet() == null ? marker.getTitle()
                    : marker.getTitle() + "\n" + marker.getSnippet());
        }
    }

    /** The marker drawn under a screen point (the last added on top), within a finger's reach. */
    private Marker markerAt(float x, float y) {
        if (infoWindowMarker != null && !markers.contains(infoWindowMarker)) showInfoWindow(null);
        Projection projection = getProjection();
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Point point = projection.toScreenLocation(markers.get(i).getPosition());
            if (Math.hypot(point.x - x, point.y - y) <= reach) return markers.get(i);
        }
        return null;
    }

    /** The map's surface: a plain placeholder colour, with the info window on it. */
    final class Surface extends FrameLayout {
        final TextView infoWindow;
        private Marker touched;
        private boolean dragging;
        private float downX;
        private float downY;

        Surface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0x5b, 0x8c, 0x4a));
            infoWindow = new TextView(context);
            infoWindow.setBackgroundColor(Color.WHITE);
            infoWindow.setTextColor(Color.BLACK);
            infoWindow.setVisibility(GONE);
            infoWindow.setOnClickListener(v -> {
                if (infoWindowClickListener != null && infoWindowMarker != null) {
                    infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
                }
            });
            addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    touched = markerAt(downX, downY);
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // A drag begins as soon as the finger moves past the touch slop, unlike the
                    // Maps SDK, where a draggable marker starts to drag only after a long press.
                    if (touched != null && touched.isDraggable() && (dragging || Math.hypot(event.getX() - downX,
                            event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                        if (!dragging && markerDragListener != null) markerDragListener.onMarkerDragStart(touched);
                        dragging = true;
                        touched.setPosition(getProjection().fromScreen(event.getX(), event.getY()));
                        if (markerDragListener != null) markerDragListener.onMarkerDrag(touched);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        if (markerDragListener != null) markerDragListener.onMarkerDragEnd(touched);
                    } else if (touched != null) {
                        // When the listener is unset or returns false, this stub only opens the
                        // info window, while the Maps SDK also moves the camera to centre the
                        // marker.
                        if (markerClickListener == null || !markerClickListener.onMarkerClick(touched)) {
                            showInfoWindow(touched.getTitle() == null ? null : touched);
                        }
                    } else {
                        showInfoWindow(null);
                        if (mapClickListener != null) {
                            mapClickListener.onMapClick(getProjection().fromScreen(event.getX(), event.getY()));
                        }
                    }
                    touched = null;
                    dragging = false;
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
