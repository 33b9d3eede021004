package com.velvitra.lawnapp.appdata.util;

import rx.Observable;
import rx.Subscription;

public final class RxUtil {

    private RxUtil() {
    }

    /**
     * True while the subscription is still running, i.e. it exists and is not unsubscribed.
     */
    public static boolean inFlight(Subscription subscription) {
        return subscription != null && !subscription.isUnsubscribed();
    }

    /**
     * Unsubscribes each subscription that is still running; nulls are skipped.
     */
    public static void unSubscribeIfNeeded(Subscription... subscriptions) {
        for (Subscription subscription : subscriptions) {
            if (inFlight(subscription)) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * The smallest item, emitted once the source completes. An empty source fails.
     */
    public static Observable<Double> min(Observable<Double> source) {
        return source.reduce(Math::min);
    }

    /**
     * The largest item, emitted once the source completes. An empty source fails.
     */
    public static Observable<Double> max(Observable<Double> source) {
        return source.reduce(Math::max);
    }

    /**
     * The sum of the items, emitted once the source completes; 0 for an empty source.
     */
    public static Observable<Double> sumDoubles(Observable<Double> source) {
        return source.reduce(0d, (sum, value) -> sum + value);
    }
}
