package com.velvitra.lawnapp;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder in a test (Robolectric's own keeps its answers per Geocoder, and the app makes
 * a new one for each lookup): every lookup, by text or by position, answers the addresses the test
 * set (clear them after the test). Use with {@code @Config(shadows = Geocoding.class)}.
 */
@Implements(Geocoder.class)
public class Geocoding {

    public static final List<Address> addresses = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return getFromLocation(0, 0, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }
}
