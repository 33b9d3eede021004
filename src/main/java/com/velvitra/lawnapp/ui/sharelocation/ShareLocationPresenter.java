/*
 * Turns a permission answer, or a skip, into a tracked event and a call on the view. The live
 * permission subscription is kept in one field, so a new request replaces the old one and
 * destruction cancels it. An error from the request counts as a refusal.
 */
package com.velvitra.lawnapp.ui.sharelocation;

import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Asks for the location permission and records the user's answer.
 */
public class ShareLocationPresenter extends BasePresenter<ShareLocationView> {

    private Subscription permissionSubscription;

    @Inject
    public ShareLocationPresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a request still waiting for the user, so no answer arrives after the presenter
        // is gone.
        RxUtil.unSubscribeIfNeeded(permissionSubscription);
    }

    /**
     * permissionRequest emits whether the location permission is granted once the user answered.
     */
    void shareLocation(Observable<Boolean> permissionRequest) {
        // Drops any earlier request, so only the latest one reports an answer.
        RxUtil.unSubscribeIfNeeded(permissionSubscription);
        // Subscribing is what sets the request going. An error is logged and treated as declined,
        // so the screen still closes.
        permissionSubscription = permissionRequest.subscribe(
                this::onLocationAnswer,
                error -> {
                    Timber.e(error, error.getMessage());
                    onLocationAnswer(false);
                });
    }

    void skip() {
        onLocationAnswer(false);
    }

    private void onLocationAnswer(boolean granted) {
        Map<String, String> data = new HashMap<>();
        data.put(LocalyticsHelper.LOCATION_ENABLED,
                granted ? LocalyticsHelper.LOCATION_GRANTED_ALWAYS : LocalyticsHelper.LOCATION_NEVER);
        // Tagged before the attachment check, so the answer is recorded even when the view is
        // gone.
        LocalyticsHelper.tagEvents(LocalyticsHelper.LOCATION_ENABLED, data);

        // With no view attached there is nothing to close, and the answer has already been
        // tracked.
        if (!isViewAttached()) {
            return;
        }
        if (granted) {
            view.onLocationShared();
        } else {
            view.onLocationDeclined();
        }
    }
}
