// Stand-in for the Google Maps SDK's Polygon (play-services-maps needs Google Play services to
// render): a polygon the GoogleMap stand-in keeps, made from the app's PolygonOptions.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {

    private final Collection<?> map;
    private final boolean geodesic;
    private List<LatLng> points;
    private int fillColor;

    /** A polygon on a map, which holds it in the given collection until it is removed. */
    public Polygon(PolygonOptions options, Collection<?> map) {
        this.map = map;
        this.points = new ArrayList<>(options.getPoints());
        this.geodesic = options.isGeodesic();
        this.fillColor = options.getFillColor();
    }

    /** A copy, as the SDK gives: changes show only through setPoints. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void remove() {
        map.remove(this);
    }
}
