/*
 * Drives a zip-code screen by checking a typed zip against the API, finding the device's zip from
 * its location, and finishing account setup once a zip is accepted. validate fetches the location
 * data for a zip and, when asked, checks the session user's grass type against the grass types of
 * that zip's group. getUserLocation runs the chain from network check to permissions to
 * location-settings check (onPermissionGranted) to a located, reverse-geocoded address
 * (getAddress). zipcodeValidatedForUser then picks a branch from the session state. Results reach
 * ZipCodeView only through its callbacks, and each stored Subscription field is released together
 * in onDestroy.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.api.GigyaRequests;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.LocationResponse;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.lcp.GrassType;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class ZipCodePresenter extends BasePresenter<ZipCodeView> {
    /**
     * Reverse geocoding asks for at most one address, and getAddress reads only index 0.
     */
    private static final int MAX_ADDRESSES = 1;
    /**
     * Used twice: as the expiration of the location request sent to the settings check, and as the
     * limit on waiting for an address in getAddress.
     */
    private static final int TIMEOUT = 5; //s

    private final Activity activity;
    private final VelvitraApiClient apiClient;
    private final LawnZoneDrupalApiClient apiDrupalClient;
    private final ConnectivityManager cm;
    private final ReactiveLocationProvider locationProvider;
    private final SessionManager sessionManager;

    /**
     * Shared by onPermissionGranted and getAddress; the second assignment replaces the first
     * reference, so onDestroy only sees the most recent one.
     */
    private Subscription locationSubscription;
    private Subscription locationForZipSubscription;
    private Subscription createAccountSubscription;
    private Subscription addZipCodeSubscriber;

    @Override
    public void initialize() {
    }

    @Inject
    public ZipCodePresenter(Activity activity, VelvitraApiClient apiClient, ConnectivityManager cm, LawnZoneDrupalApiClient apiDrupalClient, ReactiveLocationProvider locationProvider, SessionManager sessionManager) {
        this.activity = activity;
        this.apiClient = apiClient;
        this.apiDrupalClient = apiDrupalClient;
        this.cm = cm;
        this.locationProvider = locationProvider;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onDestroy() {
        // Fields whose flow never started are still null when passed here.
        RxUtil.unSubscribeIfNeeded(locationSubscription, locationForZipSubscription, createAccountSubscription, addZipCodeSubscriber);
    }

    /**
     * Calls view directly without an attachment check, so the view must be attached when this is
     * called. An error from either the zip lookup or the grass-type lookup ends in the same
     * dialog_error_zip_code message.
     */
    public void validate(@NonNull final String zipCode, final boolean validateGrassType) {
        view.setLoading(true);

        locationForZipSubscription = apiClient.getLocationsForZip(zipCode)
                .map(response -> response.response.responseData)
                .flatMap(response -> getGrassTypeValidation(response, validateGrassType)
                        .map(isValid -> Pair.create(response, isValid))
                )
                .subscribe(pair -> {
                    if (isViewAttached()) {
                        if (pair.second) {
                            view.onZipCodeValidated(pair.first);
                        } else {
                            view.onZipCodeError(R.string.invalid_grass_type);
                        }
                    }
                }, error -> {
                    if (isViewAttached()) {
                        view.onZipCodeError(R.string.dialog_error_zip_code);
                    }
                });
    }

    /**
     * When validate is false no second request is made and the zip counts as valid; otherwise the
     * grass types for response.group are fetched.
     */
    private Observable<Boolean> getGrassTypeValidation(LocationResponse response, boolean validate) {
        return validate
                ? apiClient.getGrassTypesForGroup(response.group)
                    .map(response1 -> response1.response.responseData)
                    .map(this::isGrassTypeValid)
                : Observable.just(true);
    }


    /**
     * A user whose grass type is NONE accepts any zip. Otherwise the type must appear in the list;
     * for a user with type X and a list of A and B, this returns false and validate shows
     * invalid_grass_type.
     */
    private boolean isGrassTypeValid(List<GrassType> grassTypes) {
        final GrassType selectedLawnType = sessionManager.getUser().lawnState().grassType();

        if (selectedLawnType.equals(GrassType.NONE)) return true;

        return grassTypes.contains(selectedLawnType);
    }

    public void getUserLocation() {
        if (isViewAttached()) view.setLoading(true);

        if (VelvitraApiClient.isNetworkConnected(cm)) {

            // Both location permissions are requested together; the callback gets a single granted
            // flag for the pair.
            RxPermissions.getInstance(activity)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            onPermissionGranted();
                        } else {
                            onPermissionNotGranted();
                        }
                    });
        } else {
            if (isViewAttached()) {
                view.showError(R.string.no_connection_error);
            }
        }
    }

    /**
     * Four branches on session state: a registered user with a zip advances at once; a guest with
     * no UID advances with no account work; a registered user without a zip gets the zip added to
     * the account; every other case (a guest holding a UID) creates an account.
     */
    public void zipcodeValidatedForUser(final LocationResponse locationData) {
        if (!isViewAttached()) return;

        if (!sessionManager.isGuest() & !TextUtils.isEmpty(sessionManager.getUser().zipCode())) {
            //User has zipcode move onto next screen
            view.onNextMenuItemClick(locationData);
        } else if (sessionManager.isGuest() && sessionManager.getUser().UID() == null) {
            view.onNextMenuItemClick(locationData);
        } else if (!sessionManager.isGuest() && TextUtils.isEmpty(sessionManager.getUser().zipCode())) {
            //User is logged in, but has no zipcode. Add zipcode to their account.
            addZipCodeSubscriber = apiClient.addZipCode(Requests.createZipCodeRequest(sessionManager.getUser().userId(), locationData.zipCode))
                    .doOnSubscribe(() -> view.setLoading(true))
                    .subscribe(response -> {
                        if (response != null && response.response.responseData.zipCode() != null) {
                            final String zip = response.response.responseData.zipCode();
                            // Storing the returned zip in the session user means a later call with
                            // the same session takes the first branch instead of adding again.
                            sessionManager.setUser(User.Builder.from(sessionManager.getUser()).zipCode(zip).build());

                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.onNextMenuItemClick(locationData);
                                view.trackUserSignUpSuccess();
                            }
                        } else {
                            if (isViewAttached()) {
                                view.setLoading(false);
                                view.showSignUpError(null);
                            }
                        }
                    }, error -> {
                        if (isViewAttached()) {
                            view.setLoading(false);
                            view.showSignUpError(parseError(error));
                        }
                    });
        } else {
            // This branch covers a guest whose UID is not null; the UID and its signature fields
            // are read once from the session user.
            view.setLoading(true);
            final User user = sessionManager.getUser();

            // Account creation then login runs in parallel with the lawn-zone lookup, and zip
            // waits for both before emitting one pair.
            createAccountSubscription = Observable.zip(
                    apiClient.createUserV2(GigyaRequests.createSignUpRequestBody(user.UID(), user.UIDSignature(), user.UIDSignatureTimestamp(), locationData.zipCode))
                            .flatMap(u -> apiClient.loginUserV2(GigyaRequests.createLoginRequestBody(user.UID(), user.UIDSignature(), user.UIDSignatureTimestamp())))
                            .map(response -> response.response.responseData),
                    apiDrupalClient.getLawnZoneList(locationData.zipCode)
                            .map(content -> content.atgResponse.get(0))
                            .onErrorReturn(error -> null),
                    Pair::create)
                    .subscribe(pair -> {
                        // The session user is replaced by the user from the login response, with
                        // lawnZone2005 and group copied in only when the zone lookup succeeded.
                        final User.Builder userBuilder = User.Builder.from(pair.first);
                        if (pair.second != null) {
                            userBuilder.lawnZone(pair.second.lawnZone2005);
                            userBuilder.groupId(pair.second.group);
                        }
                        sessionManager.setUser(userBuilder.build());
                        if (isViewAttached()) {
                            view.setLoading(false);
                            view.onNextMenuItemClick(locationData);
                            view.trackUserSignUpSuccess();
                        }
                    }, error -> {
                        if (isViewAttached()) {
                            view.setLoading(false);
                            view.showSignUpError(parseError(error));
                        }
                    });
        }
    }

    /**
     * A denial only hides the spinner; no error is shown.
     */
    private void onPermissionNotGranted() {
        if (isViewAttached()) view.setLoading(false);
    }

    private void onPermissionGranted() {
        // This request is used only for the settings check, with balanced accuracy and an expiry
        // of TIMEOUT seconds.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setExpirationDuration(TimeUnit.SECONDS.toMillis(TIMEOUT));

        LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        // Asks Play services to show the resolution dialog without a never option.
        settingsRequestBuilder.setAlwaysShow(true);

        locationSubscription = locationProvider.checkLocationSettings(settingsRequestBuilder.build())
                .map(LocationSettingsResult::getStatus)
                .subscribe(status -> {
                    // SUCCESS goes on to getAddress; RESOLUTION_REQUIRED hands the status to the
                    // view to open the enable-location dialog; SETTINGS_CHANGE_UNAVAILABLE shows
                    // location_failure; any other code does nothing.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            getAddress();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            if (view != null) {
                                view.setLoading(false);
                                view.openDialogForLocationEnable(status);
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            if (view != null) view.showError(R.string.location_failure);
                            break;
                    }
                }, error -> {
                    if (isViewAttached()) {
                        view.setLoading(false);
                        view.showError(R.string.location_failure);
                    }
                });
    }

    /**
     * Asks for location updates every second and reverse-geocodes each fix. If nothing arrives
     * within TIMEOUT seconds, the timeout switches to a single null on the main thread.
     * firstOrDefault keeps only the first item, or null if the stream completes empty, and then
     * ends the update stream.
     */
    private void getAddress() {
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(TimeUnit.SECONDS.toMillis(1));

        locationSubscription = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(location -> locationProvider.getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), MAX_ADDRESSES))
                .compose(RxSchedulers.DefaultScheduler())
                .timeout(TIMEOUT, TimeUnit.SECONDS, Observable.just(null), AndroidSchedulers.mainThread())
                .firstOrDefault(null)
                .subscribe(addressList -> {
                    if (isViewAttached()) {
                        // A null list means the timeout fired or nothing was emitted; an empty
                        // list means the location had no geocoded address.
                        if (addressList != null && !addressList.isEmpty()) {
                            Address address = addressList.get(0);
                            if (!TextUtils.isEmpty(address.getPostalCode())) {
                                view.onZipCodeFound(address.getPostalCode());
                            } else {
                                view.showError(R.string.zip_code_failure);
                            }
                        } else {
                            view.showError(R.string.zip_code_failure);
                        }
                    }
                }, this::logError);
    }
}
