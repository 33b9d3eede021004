// Stand-in for the Google Maps SDK's Marker (play-services-maps needs Google Play services to
// render): a marker the GoogleMap stand-in keeps, made from the app's MarkerOptions.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<?> map;
    private final String title;
    private final String snippet;
    private final boolean draggable;
    private LatLng position;
    private Object tag;

    /** A marker on a map, which holds it in the given collection until it is removed. */
    public Marker(MarkerOptions options, Collection<?> map) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        map.remove(this);
    }
}
