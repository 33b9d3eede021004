/*
 * Lets MapPresenter place vertex and delete markers, lawn polygons and edge polylines on the map,
 * returning the created objects so it can later move or remove them.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvitra.lawnapp.base.ui.BaseView;

public interface MapView extends BaseView {
    Marker addMarker(MarkerOptions markerOptions);
    Polygon addPolygon(PolygonOptions polygonOptions);
    Polyline addPolyline(PolylineOptions polylineOptions);
}
