// Stand-in for the Google Maps SDK's Projection (play-services-maps needs Google Play services to
// render): screen pixels to and from LatLng in the Web Mercator projection of the current camera.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    /** Pixels across the whole world at this zoom: 256 dp at zoom 0, doubled with each level. */
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = 256 * density * Math.pow(2, camera.zoom);
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double x, double y) {
        double worldX = x(camera.target.longitude) + (x - width / 2.0) / worldSize;
        double worldY = y(camera.target.latitude) + (y - height / 2.0) / worldSize;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY)))), worldX * 360 - 180);
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point(
                (int) Math.round(width / 2.0 + (x(latLng.longitude) - x(camera.target.longitude)) * worldSize),
                (int) Math.round(height / 2.0 + (y(latLng.latitude) - y(camera.target.latitude)) * worldSize));
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
