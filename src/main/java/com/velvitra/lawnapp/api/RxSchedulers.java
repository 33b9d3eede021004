package com.velvitra.lawnapp.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Schedulers shared by the API clients and presenters.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Subscribes on the io scheduler and delivers results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> DefaultScheduler() {
        return new DefaultScheduler<>();
    }

    /**
     * The transformer {@link #DefaultScheduler()} returns.
     */
    public static final class DefaultScheduler<T> implements Observable.Transformer<T, T> {

        private DefaultScheduler() {
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
