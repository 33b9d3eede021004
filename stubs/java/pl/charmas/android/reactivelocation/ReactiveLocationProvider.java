// Stand-in for Android-ReactiveLocation, RxJava 1 API (not served by any registry here): only the
// members this app calls, as a small working version over android.location.LocationManager and
// android.location.Geocoder (no Google Play services client is used).
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** The newest last-known fix of the enabled providers; completes empty when there is none. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(new Func0<Observable<Location>>() {
            @Override
            public Observable<Location> call() {
                LocationManager manager = locationManager();
                Location best = null;
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
                return best == null ? Observable.<Location>empty() : Observable.just(best);
            }
        });
    }

    /**
     * Location updates from every enabled provider (but the passive one, which would only repeat
     * their fixes), delivered on the main looper at the request's
     * interval; the updates are removed on unsubscribe. Emits nothing while no provider is enabled.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationManager manager = locationManager();
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(location);
                        }
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                try {
                    for (String provider : activeProviders(manager.getProviders(true))) {
                        manager.requestLocationUpdates(provider, request.getInterval(),
                                request.getSmallestDisplacement(), listener, Looper.getMainLooper());
                    }
                } catch (RuntimeException e) { // SecurityException without the location permission
                    manager.removeUpdates(listener);
                    subscriber.onError(e);
                    return;
                }
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        manager.removeUpdates(listener);
                    }
                }));
            }
        });
    }

    /** Addresses matching the text, at most maxResults (empty list when none). */
    public Observable<List<Address>> getGeocodeObservable(final String locationName, final int maxResults) {
        return Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return orEmpty(geocoder().getFromLocationName(locationName, maxResults));
            }
        });
    }

    /** Addresses at the position, at most maxResults (empty list when none). */
    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude, final double longitude,
                                                                 final int maxResults) {
        return Observable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return orEmpty(geocoder().getFromLocation(latitude, longitude, maxResults));
            }
        });
    }

    /**
     * SUCCESS when a location provider (other than the passive one) is enabled; otherwise
     * RESOLUTION_REQUIRED, with the system location settings screen as the resolution, when the
     * device has such a provider; otherwise SETTINGS_CHANGE_UNAVAILABLE. The request's contents
     * are not read (they have no public getters).
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest request) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                LocationManager manager = locationManager();
                if (!activeProviders(manager.getProviders(true)).isEmpty()) {
                    return new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS));
                }
                if (!activeProviders(manager.getAllProviders()).isEmpty()) {
                    Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    PendingIntent resolution = PendingIntent.getActivity(context, 0, settings,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    return new LocationSettingsResult(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                            "Location is turned off", resolution));
                }
                return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE,
                        "No location provider on this device"));
            }
        });
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Geocoder geocoder() {
        return new Geocoder(context, Locale.getDefault());
    }

    private static List<String> activeProviders(List<String> providers) {
        List<String> active = new ArrayList<>();
        for (String provider : providers) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                active.add(provider);
            }
        }
        return active;
    }

    private static List<Address> orEmpty(List<Address> addresses) {
        return addresses != null ? addresses : new ArrayList<Address>();
    }
}
