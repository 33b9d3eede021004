// Stand-in for the Google Maps SDK's Polyline (play-services-maps needs Google Play services to
// render): a line the GoogleMap stand-in keeps, made from the app's PolylineOptions.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {

    private final Collection<?> map;
    private List<LatLng> points;

    /** A line on a map, which holds it in the given collection until it is removed. */
    public Polyline(PolylineOptions options, Collection<?> map) {
        this.map = map;
        this.points = new ArrayList<>(options.getPoints());
    }

    /** A copy, as the SDK gives: changes show only through setPoints. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        map.remove(this);
    }
}
