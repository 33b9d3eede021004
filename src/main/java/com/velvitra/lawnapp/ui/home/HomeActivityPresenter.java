package com.velvitra.lawnapp.ui.home;

import android.content.res.Resources;
import android.text.TextUtils;

import com.localytics.android.Localytics;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.prefs.BooleanPreference;

import java.util.ArrayList;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drives the home screen's menu: the user's lawns and switching between them, the account row
 * (log in, sign up or log out), the "new" badge on the library tab, and whether a location is
 * available to the app.
 */
@PerActivity
public class HomeActivityPresenter extends BasePresenter<HomeActivityView> {

    private final Resources res;
    private final ReactiveLocationProvider locationProvider;
    private final SessionManager sessionManager;
    private final BooleanPreference showAmsNewFeatureBadge;

    /**
     * The lawns in the order the menu shows them, so a menu position maps back to its lawn.
     */
    private final List<LawnState> lawns = new ArrayList<>();

    private Subscription locationSubscription;

    public HomeActivityPresenter(Resources res, ReactiveLocationProvider locationProvider,
                                 SessionManager sessionManager, BooleanPreference showAmsNewFeatureBadge) {
        this.res = res;
        this.locationProvider = locationProvider;
        this.sessionManager = sessionManager;
        this.showAmsNewFeatureBadge = showAmsNewFeatureBadge;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void bindView(HomeActivityView view) {
        super.bindView(view);
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(locationSubscription);
    }

    /**
     * Shows the lawns in the order of the user's lawn map, with the current lawn selected, and the
     * account row. A lawn without a name is listed under a default name.
     */
    public void loadMenu() {
        User user = sessionManager.getUser();
        lawns.clear();
        if (user.lawnStates() != null) {
            lawns.addAll(user.lawnStates().values());
        }
        List<String> names = new ArrayList<>(lawns.size());
        int selectedIndex = 0;
        for (int i = 0; i < lawns.size(); i++) {
            LawnState lawn = lawns.get(i);
            names.add(TextUtils.isEmpty(lawn.lawnName()) ? res.getString(R.string.home_menu_lawn_default) : lawn.lawnName());
            if (lawn.lawnId() == user.currentLawnId()) {
                selectedIndex = i;
            }
        }
        view.showLawns(names, selectedIndex);
        view.showAccount(sessionManager.isGuest(), user.email());
        view.showNewFeatureBadge(showAmsNewFeatureBadge.get());
    }

    /**
     * Makes the lawn at this menu position the current one. Picking the current lawn changes
     * nothing.
     */
    public void onLawnSelected(int position) {
        if (position < 0 || position >= lawns.size()) {
            return;
        }
        User user = sessionManager.getUser();
        int lawnId = lawns.get(position).lawnId();
        if (lawnId == user.currentLawnId()) {
            return;
        }
        sessionManager.setUser(User.Builder.from(user).currentLawnId(lawnId).build());
        view.onLawnChanged();
    }

    /**
     * The badge marks the library as new until it is opened once.
     */
    public void onLibraryOpened() {
        showAmsNewFeatureBadge.set(false);
        if (isViewAttached()) {
            view.showNewFeatureBadge(false);
        }
    }

    /**
     * Forgets the signed-in user and sends them back to onboarding.
     */
    public void logout() {
        sessionManager.setUser(null);
        view.showOnboarding();
    }

    /**
     * Records in the Localytics profile whether the app can get a location: yes when a last known
     * location exists, no when there is none or it may not be read.
     */
    public void trackLocationStatus() {
        RxUtil.unSubscribeIfNeeded(locationSubscription);
        locationSubscription = locationProvider.getLastKnownLocation()
                .firstOrDefault(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> Localytics.setProfileAttribute(LocalyticsHelper.LOCATION_ENABLED,
                        location != null ? LocalyticsHelper.YES : LocalyticsHelper.NO),
                        throwable -> {
                            logError(throwable);
                            Localytics.setProfileAttribute(LocalyticsHelper.LOCATION_ENABLED, LocalyticsHelper.NO);
                        });
    }
}
