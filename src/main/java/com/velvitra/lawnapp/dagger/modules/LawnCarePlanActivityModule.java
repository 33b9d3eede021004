/*
 * Configures the lawn-care-plan activity's object graph: presenters backed by the API client, list
 * adapters that load images with Picasso, a location provider, and several RxJava BehaviorSubjects
 * that hold state. The adapters, the location provider and three of the presenters take the
 * Activity passed to the constructor. The lawn-state subject is created once in the constructor
 * and returned by provideLawnState, so its subscribers share one stream; the other subjects are
 * built inside their provider methods. SearchPresenter is wired from three of the module's own
 * bindings.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.app.Activity;
import android.location.Address;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;
import com.velvitra.lawnapp.ui.home.search.SearchPresenter;
import com.velvitra.lawnapp.ui.lcp.LawnCarePlanPresenter;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapter;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypePresenter;
import com.velvitra.lawnapp.ui.lcp.lawnname.LawnNamePresenter;
import com.velvitra.lawnapp.ui.lcp.lawnsize.LawnSizePresenter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle.PurchaseBundleAdapter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption.PurchaseOptionAdapter;
import com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod.PurchaseProdAdapter;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapter;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderPresenter;
import com.velvitra.lawnapp.ui.lcp.trace.MapPresenter;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.subjects.BehaviorSubject;

@dagger.Module
public class LawnCarePlanActivityModule {
    private final Activity activity;
    /**
     * Created once per module instance, so every call to provideLawnState returns the same subject
     * and the latest builder pushed into it.
     */
    private final BehaviorSubject<LawnState.Builder> lawnStateBehaviorSubject;

    public LawnCarePlanActivityModule(Activity activity, SessionManager sessionManager) {
        this.activity = activity;
        // Seeded with a builder made from the current user's lawn state, so a subscriber receives
        // that state immediately; the session must already hold a user when the module is
        // constructed, since getUser() is dereferenced here.
        this.lawnStateBehaviorSubject  = BehaviorSubject.create(LawnState.Builder.from(sessionManager.getUser()
                                                                                           .lawnState()));
    }

    @PerActivity
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @PerActivity
    @Provides
    LawnCarePlanPresenter provideLawnCarePlanPresenter(VelvitraApiClient apiClient) {
        return new LawnCarePlanPresenter(apiClient);
    }

    @PerActivity
    @Provides
    GrassTypePresenter provideGrassTypePresenter(VelvitraApiClient apiClient) {
        return new GrassTypePresenter(apiClient);
    }

    @PerActivity
    @Provides
    SpreaderPresenter provideSpreaderPresenter(VelvitraApiClient apiClient) {
        return new SpreaderPresenter(apiClient);
    }

    @PerActivity
    @Provides
    LawnNamePresenter provideLawnNamePresenter() {
        return new LawnNamePresenter(activity);
    }

    @PerActivity
    @Provides
    GrassTypeAdapter provideGrassTypeAdapter(Picasso picasso, TrackingHelper tracker) {
        return new GrassTypeAdapter(activity, picasso, tracker);
    }

    @PerActivity
    @Provides
    SpreaderAdapter provideSpreaderAdapter(Picasso picasso, TrackingHelper tracker, SessionManager sessionManager) {
        return new SpreaderAdapter(activity, picasso, tracker, sessionManager);
    }

    @PerActivity
    @Provides
    PurchaseOptionAdapter providePurchaseOptionAdapter(Picasso picasso,
                                                       @Qualifiers.ImageBaseUrl String imageBaseUrl) {
        return new PurchaseOptionAdapter(activity, picasso, imageBaseUrl);
    }

    @PerActivity
    @Provides
    PurchaseBundleAdapter providePurchaseBundleAdapter(Picasso picasso,
                                                       @Qualifiers.ImageBaseUrl String imageBaseUrl) {
        return new PurchaseBundleAdapter(activity, picasso, imageBaseUrl);
    }

    @PerActivity
    @Provides
    PurchaseProdAdapter providePurchaseProdAdapter(Picasso picasso) {
        return new PurchaseProdAdapter(activity, picasso);
    }

    @PerActivity
    @Provides
    LawnSizePresenter provideLawnSizePresenter() {
        return new LawnSizePresenter(activity);
    }

    @PerActivity
    @Provides
    MapPresenter provideMapPresenter(TrackingHelper tracker) {
        return new MapPresenter(activity, tracker);
    }

    @PerActivity
    @Provides
    BehaviorSubject<LawnState.Builder> provideLawnState() {
        return lawnStateBehaviorSubject;
    }

    @PerActivity
    @Provides
    ReactiveLocationProvider provideLocationProvider() {
        // ReactiveLocationProvider takes a Context; the activity serves as it.
        return new ReactiveLocationProvider(activity);
    }

    @PerActivity
    @Provides
    BehaviorSubject<String> provideSearchBehaviorSubject() {
        // Created with no initial value, so subscribers get nothing until the first value is
        // pushed with onNext.
        return BehaviorSubject.create();
    }

    @PerActivity
    @Provides
    BehaviorSubject<LcpProgress> provideLcpProgressBehaviorSubject() {
        // Starts with a fresh LcpProgress so subscribers receive a progress object right away,
        // before any step has reported.
        return BehaviorSubject.create(new LcpProgress());
    }

    @PerActivity
    @Provides
    BehaviorSubject<Address> provideAddressBehaviorSubject() {
        // Empty until an address is emitted; late subscribers then get only the most recent one.
        return BehaviorSubject.create();
    }

    @PerActivity
    @Provides
    SearchPresenter provideLocalStoreSearchPresenter(ReactiveLocationProvider locationProvider,
                                                     BehaviorSubject<String> searchBehaviorSubject,
                                                     BehaviorSubject<Address> addressBehaviorSubject) {
        // All three arguments resolve to bindings declared in this module: the location provider
        // and the two subjects created without an initial value.
        return new SearchPresenter(locationProvider, searchBehaviorSubject, addressBehaviorSubject);
    }
}
