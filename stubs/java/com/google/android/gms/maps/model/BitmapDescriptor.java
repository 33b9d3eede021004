// Stand-in for the Google Maps SDK's BitmapDescriptor (play-services-maps needs Google Play
// services to render): names the image a marker is drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
