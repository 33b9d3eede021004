// Stand-in for the Google Maps SDK's UiSettings (play-services-maps needs Google Play services to
// render): keeps the settings the app makes.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
