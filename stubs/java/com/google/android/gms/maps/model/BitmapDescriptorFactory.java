// Stand-in for the Google Maps SDK's BitmapDescriptorFactory (play-services-maps needs Google Play
// services to render): marker images from the app's resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
