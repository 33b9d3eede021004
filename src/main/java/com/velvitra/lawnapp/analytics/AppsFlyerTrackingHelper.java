package com.velvitra.lawnapp.analytics;

import android.app.Application;

import com.velvitra.lawnapp.core.annotation.PerApp;

import javax.inject.Inject;

/**
 * Marketing events for AppsFlyer. This build has no AppsFlyer SDK, so the events are not
 * recorded anywhere.
 */
@PerApp
public class AppsFlyerTrackingHelper {

    @Inject
    public AppsFlyerTrackingHelper(Application application) {
    }

    /**
     * The user chose to subscribe to the lawn care program.
     */
    public void subscribeNowEvent() {
    }

    /**
     * A lawn care plan was created from a completed quiz.
     */
    public void createLawnCarePlanEvent() {
    }
}
