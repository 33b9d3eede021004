/*
 * Turns search text into US address suggestions and reports the address the user picks. bindView
 * subscribes to the shared query subject, waits for typing to pause, and drops empty queries. It
 * then geocodes the latest query and delivers either the filtered list or a no-results signal to
 * the attached SearchView. onItemClick publishes the chosen Address on a second subject, and
 * onDestroy unsubscribes the stream started in bindView.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.location.Address;
import android.text.TextUtils;

import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Search Presenter to handle geo code lookup
 */
public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Upper bound on geocoder results per query, applied before the US filter can reduce the list
     * further.
     */
    public static final int MAX_RESULTS = 5;
    /**
     * Milliseconds of quiet needed after the last query before a lookup runs.
     */
    public static final int TIMEOUT = 300;
    public static final String US = "US";

    private final ReactiveLocationProvider locationProvider;
    private final BehaviorSubject<String> searchBehaviorSubject;
    private final BehaviorSubject<Address> addressBehaviorSubject;

    private Subscription subscription;

    /**
     * Search presenter to handle search address lookup
     * @param locationProvider The location provider helper class
     * @param searchBehaviorSubject The search behavior subject
     */
    public SearchPresenter(ReactiveLocationProvider locationProvider,
                           BehaviorSubject<String> searchBehaviorSubject,
                           BehaviorSubject<Address> addressBehaviorSubject) {
        this.locationProvider = locationProvider;
        this.searchBehaviorSubject = searchBehaviorSubject;
        this.addressBehaviorSubject = addressBehaviorSubject;
    }

    @Override
    protected void bindView(SearchView view) {
        super.bindView(view);

        // A BehaviorSubject replays its last value to a new subscriber, so binding again reruns
        // the lookup for text already entered. switchMap drops an older lookup once a newer query
        // arrives: if a slow lookup for "ma" is still running when "main" passes the debounce,
        // only the results for "main" are shown.
        subscription = searchBehaviorSubject
                .asObservable()
                .debounce(TIMEOUT, TimeUnit.MILLISECONDS)
                .filter((query) -> !TextUtils.isEmpty(query))
                .switchMap((query) -> getGeocodeObservable(query))
                .compose(RxSchedulers.DefaultScheduler())
                .subscribe((addressList) -> {

                    // US addresses only
                    List<Address> validList = new ArrayList<>();
                    for (Address address : addressList) {
                        // An entry is skipped if it is null or if its country code is not exactly
                        // "US"; a null country code makes equals return false rather than throw.
                        if (address == null) { continue; }
                        final String countryCode = address.getCountryCode();
                        final boolean uSA = US.equals(countryCode);
                        if (uSA) {
                            validList.add(address);
                        }
                    }

                    // The view may have detached while the lookup ran, and in that case the
                    // results are dropped instead of delivered.
                    if (isViewAttached()) {
                        if (!validList.isEmpty()) {
                            view.onDataLoaded(validList);
                        } else {
                            view.showNoResultsFound();
                        }
                    }

                }, (error) -> handleError(error));
    }

    private void handleError(Throwable error) {
        Timber.d("Error occurred while fetching address %s", error.getLocalizedMessage());
        view.showError(error);
    }

    @Override
    protected void initialize() {
        //No op
    }

    @Override
    protected void onDestroy() { RxUtil.unSubscribeIfNeeded(subscription); }

    private Observable<List<Address>> getGeocodeObservable(String query) {
        return locationProvider
                .getGeocodeObservable(query, MAX_RESULTS)
                .onErrorResumeNext((error) -> {
                    return Observable.empty();
                });
    }

    public void onItemClick(Address address) {
        // Because BehaviorSubject replays its latest value, an observer that subscribes to
        // addressBehaviorSubject later still receives this address.
        addressBehaviorSubject.onNext(address);
    }
}
