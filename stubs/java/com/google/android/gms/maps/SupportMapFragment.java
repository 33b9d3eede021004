// Stand-in for the Google Maps SDK's SupportMapFragment (play-services-maps): the map renders through
// Google Play services, which no host here has. This fragment shows a plain surface and hands out a
// GoogleMap stand-in that keeps what the app puts on it and passes on taps and drags.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        deliver();
        return map.view;
    }

    /** Calls back on the main thread once the map exists, as the SDK does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        deliver();
    }

    private void deliver() {
        if (map == null) return;
        final GoogleMap ready = map;
        for (final OnMapReadyCallback callback : callbacks) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
        }
        callbacks.clear();
    }
}
