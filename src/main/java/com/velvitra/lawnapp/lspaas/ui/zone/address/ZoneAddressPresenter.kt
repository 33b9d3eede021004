/*
 * Turns typed text or the device location into Android Address objects that carry a postal code,
 * and turns the session user's zip code into a lawn-zone Option. Typed text goes through a
 * debounced geocode-then-reverse-geocode pipeline to onDataLoaded, while a submitted query goes
 * through getAddress(text) to openTraceActivity. Location lookup starts at onPermissionGranted,
 * which checks device settings and, on success, calls the private getAddress() to reverse-geocode
 * the first location fix. checkZipcode matches the stored zip code against prefix mappings, picks
 * the matching question option and writes the zip code and zone label back to the session.
 */
package com.velvitra.lawnapp.lspaas.ui.zone.address

import android.location.Address
import android.text.TextUtils
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.velvitra.lawnapp.api.RxSchedulers
import com.velvitra.lawnapp.api.VelvitraApiClient
import com.velvitra.lawnapp.api.exceptions.ApiException
import com.velvitra.lawnapp.appdata.SessionManager
import com.velvitra.lawnapp.appdata.util.RxUtil
import com.velvitra.lawnapp.base.ui.BasePresenter
import com.velvitra.lawnapp.core.data.model.LocationResponse
import com.velvitra.lawnapp.core.data.model.User
import com.velvitra.lawnapp.core.data.model.lspaas.Option
import com.velvitra.lawnapp.core.data.model.lspaas.Question
import com.velvitra.lawnapp.core.data.model.lspaas.ZipCodesOptionMapping
import com.velvitra.lawnapp.lspaas.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * locationProvider supplies geocoding, reverse geocoding, settings checks and location updates as
 * observables; apiClient and sessionManager are used only by checkZipcode.
 */
class ZoneAddressPresenter @Inject constructor(val locationProvider: ReactiveLocationProvider, val apiClient: VelvitraApiClient,
                                               val sessionManager: SessionManager) : BasePresenter<ZoneAddressView>(){

    /**
     * Upper bound on forward-geocode results per query in getGeocodeObservable; the reverse
     * lookups use their own limits of 10 and 1.
     */
    val MAX_RESULTS = 5

    /**
     * Milliseconds: the search debounce, the location request expiry and the location timeout.
     */
    val TIMEOUT = 400L

    /**
     * Set by both onSearchAddress and checkZipcode; onDestroy releases whichever was assigned
     * last.
     */
    private var subscription : Subscription? = null

    /**
     * Assigned first by the settings check in onPermissionGranted and then by the location fetch
     * in getAddress().
     */
    private var locationSubscription: Subscription? = null

    /**
     * Compared with Address.countryCode to keep only United States results.
     */
    val US = "US"

    override fun initialize() {

    }

    fun onSearchAddress(addressTxt: Observable<CharSequence>) {
        // Drops the first emitted text and toggles Continue on every change, then waits for 400 ms
        // of quiet before searching; switchMap drops an in-flight lookup when newer text arrives.
        // Each US geocode hit is reverse-geocoded to up to 10 addresses, and only those with a
        // postal code are collected into one list. Example: "Main" (4 chars) enables Continue and
        // is searched, while "Mai" disables Continue and is filtered out.
        subscription = addressTxt.subscribeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .map(CharSequence::toString)
                .doOnNext { address ->
                    if (address.length > 0 && address.length > 3) {
                        if (isViewAttached) view.enableContinue(true)
                    } else {
                        if (isViewAttached) view.enableContinue(false)
                    }
                }
                .debounce(TIMEOUT, TimeUnit.MILLISECONDS)
                .filter {address ->  !TextUtils.isEmpty(address) }
                .filter {address -> address.length > 3}
                .switchMap { address -> getGeocodeObservable(address)
                        .flatMapIterable { it }
                        .filter { address ->  address.countryCode == US}
                        .concatMap { address ->
                            locationProvider.getReverseGeocodeObservable(address.latitude, address.longitude, 10)
                                    .onErrorResumeNext(Observable.empty())
                                    .flatMapIterable { it }
                                    .filter { address ->
                                        address.postalCode != null
                                    }
                        }.toList()
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { addressList ->
                            if (isViewAttached) {
                                // Lookup failures become empty streams upstream, so a failed
                                // geocode arrives here as an empty list rather than in the error
                                // callback.
                                if (!addressList.isEmpty()) {
                                    view.onDataLoaded(addressList)
                                } else {
                                    view.showNoResultsFound()
                                }
                            }
                        },
                        { error ->
                            this.handleError(error)
                        }
                )
    }

    override fun onDestroy() {
        // Ends whichever search or zip-code pipeline subscription currently refers to.
        RxUtil.unSubscribeIfNeeded(subscription)
    }

    /**
     * Logs the message at debug level and forwards the throwable to the view.
     */
    private fun handleError(error : Throwable) {
        Timber.d("Error occurred while fetching address %s", error.localizedMessage)
        view.showError(error)
    }

    private fun getGeocodeObservable(value: String) : Observable<List<Address>> {
        // Geocoder errors resume with an empty stream, so callers see zero addresses instead of an
        // error.
        return locationProvider.getGeocodeObservable(value, MAX_RESULTS).onErrorResumeNext(Observable.empty()
        )
    }

    fun onPermissionGranted() {
        // This request, with its TIMEOUT expiry, only describes the needed accuracy to the
        // settings check; no location is fetched from it here.
        val request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setExpirationDuration(TIMEOUT)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)

        // Asks Play Services to always show the enable-location dialog when a resolution is
        // possible.
        builder.setAlwaysShow(true)

        locationSubscription = locationProvider.checkLocationSettings(builder.build()).map({ locationSettingsResult ->  locationSettingsResult.status})
                .subscribe({
                    status ->
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> getAddress()
                        CommonStatusCodes.RESOLUTION_REQUIRED ->  if (view != null) {
                            view.setLoading(false)
                            view.openDialogForLocationEnable(status)
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> if (view != null) view.showError(R.string.location_failure)
                    }
                }, { error ->
                    if (isViewAttached) this.handleError(error)
                })
    }

    /**
     * Geocodes the submitted text, reverse-geocodes each match to one address and opens the trace
     * screen with the first address that has a postal code. Loading is set on subscribe and
     * cleared by the next, error and completion callbacks.
     */
    fun getAddress(text: String) {
        // A non-US match throws inside the filter, which ends the whole stream with ApiException
        // even when earlier matches were US; the error callback maps that to error_invalid_zip.
        getGeocodeObservable(text).flatMapIterable { it }
                .filter { address ->
                    if (US != address.countryCode) throw ApiException("", VelvitraApiClient.ErrorCode.CUSTOM_ERROR)
                    return@filter true
                }
                .concatMap { address -> locationProvider.getReverseGeocodeObservable(address.latitude, address.longitude, 1)
                        .flatMapIterable { it }
                        .filter { address ->
                            address.postalCode != null
                        }
                }.toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (isViewAttached) view.setLoading(true)
                }
                .subscribe(
                        {
                            // toList gathers the results of all US matches, so this runs once.
                            addressList ->
                            if (isViewAttached) view.setLoading(false)
                            if (isViewAttached) {
                                if (!addressList.isEmpty()) {
                                    // Only the first address of the collected list is used.
                                    view.openTraceActivity(addressList[0])
                                } else {
                                    view.showNoResultsFound()
                                }
                            }
                        },
                        {
                            error ->
                            run {
                                // ApiException here comes from the country filter; any other
                                // failure, such as a reverse-geocode error (not swallowed in this
                                // method), goes through handleError.
                                if (error is ApiException && isViewAttached) {
                                    view.showError(R.string.error_invalid_zip)
                                } else {
                                    this.handleError(error)
                                }
                                if (isViewAttached) view.setLoading(false)
                            }
                        },
                        {
                            // Completion also clears loading.
                            if (isViewAttached) view.setLoading(false)
                        }
                )
    }

    /**
     * Called only after the settings check reports SUCCESS; fixes use balanced power accuracy with
     * a one-second interval.
     */
    private fun getAddress() {
        val request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(TimeUnit.SECONDS.toMillis(1))

        // Location updates arrive every second; firstOrDefault keeps only the first
        // reverse-geocoded list and then unsubscribes. If none comes within TIMEOUT ms, the
        // timeout fallback emits null, so the subscriber must handle null.
        locationSubscription = locationProvider.getUpdatedLocation(request).flatMap { location ->
                    locationProvider.getReverseGeocodeObservable(location.latitude, location.longitude, 1)

                }
                .compose(RxSchedulers.DefaultScheduler())
                .timeout(TIMEOUT, TimeUnit.MILLISECONDS, Observable.just(null), AndroidSchedulers.mainThread())
                .firstOrDefault(null)
                .subscribe({ addressList ->
                    run {
                        // A null from the timeout fallback or firstOrDefault shows
                        // zip_code_failure, and so does an empty list.
                        if (isViewAttached) {
                            if (addressList != null && !addressList.isEmpty()) {
                                view.onAddressFound(addressList[0])
                            } else {
                                view.showError(R.string.zip_code_failure)
                            }
                        }
                    }
                }, {
                            // Failures are only logged; on this path the view gets no error and no
                            // loading change.
                            ex -> this.logError(ex)
                         }
                )
    }

    /**
     * Looks up locations for the session user's zip code, then picks the first mapping whose
     * prefixes contain the zip code's first three characters and resolves it to the question
     * option with the same optionId. Example: zip 55401 gives prefix 554, so a mapping that lists
     * 554 selects its option.
     */
    fun checkZipcode(zipcodeMapingList: List<ZipCodesOptionMapping>, question: Question) {
        val zipcode = sessionManager.user.zipCode()
        view.setLoading(true)
        // The API response is only cast, not inspected. A failed call, a failed cast, a zip code
        // shorter than three characters or no matching mapping all reach the error callback.
        subscription = apiClient.getLocationsForZip(zipcode)
                .map { response ->  response.response.responseData as LocationResponse }
                .flatMapIterable { zipcodeMapingList }
                // first mapping whose prefixes contain the zip code's first three digits
                .filter({zipcodeResponse -> zipcodeResponse.zipCodePrefixes.contains(zipcode.substring(0, 3))})
                .first()
                .flatMap { zipcodeMap ->
                    getOptionZone(zipcodeMap, question.options)
                }.subscribe(
                        { option: Option ->
                            run {
                                // Saves both the zip code and the option label, as the user's lawn
                                // zone, before telling the view, so the session is updated even if
                                // the view has detached.
                                sessionManager.user = User.Builder.from(sessionManager.user).zipCode(zipcode).lawnZone(option.label).build()
                                if (isViewAttached) {
                                    view.setLoading(false)
                                    view.submitAnswer(option)
                                }
                            }
                        },
                        { error ->
                            run {
                                error.printStackTrace()
                                if (isViewAttached) view.setLoading(false)
                                if (isViewAttached) view.showError(R.string.dialog_error_zip_code)
                            }
                        })
    }

    private fun getOptionZone(zipMap: ZipCodesOptionMapping, options: List<Option>) : Observable<Option> {
        // first() fails with NoSuchElementException when no option's optionId equals the
        // mapping's, and checkZipcode reports that as dialog_error_zip_code.
        return Observable.from(options).filter({option -> option.optionId.equals(zipMap.optionId)}).first()
    }
}
