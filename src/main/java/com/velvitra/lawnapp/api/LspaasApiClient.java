/*
 * Forwards each quiz-service call to LspaasApi and composes it with the transformer that
 * applyGlobalTransformer picks at the moment the client method is called. Connectivity is
 * therefore checked once per call to a method here, and not again when the returned observable is
 * subscribed or resubscribed. Callers get the same observable types LspaasApi declares, and errors
 * from Retrofit pass through unchanged.
 */
package com.velvitra.lawnapp.api;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.velvitra.lawnapp.api.exceptions.ApiException;
import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest;

import java.util.List;

import okhttp3.HttpUrl;

import rx.Observable;

/**
 * Decorates the LspaasApi the same way VelvitraApiClient decorates VelvitraApi: each call gets
 * the offline check and the default schedulers.
 */
public class LspaasApiClient {

    public static final HttpUrl PROD_LSPAAS_API_URL = HttpUrl.parse("https://lspaas.turfcare.example/lspaas/api/");

    private final LspaasApi api;
    private final ConnectivityManager connectivityManager;
    private final String noConnectionString;

    public LspaasApiClient(LspaasApi api, Resources resources, ConnectivityManager connectivityManager) {
        this.api = api;
        this.connectivityManager = connectivityManager;
        // The offline message is resolved once here, so every NO_CONNECTION error from this client
        // carries the same text.
        this.noConnectionString = resources.getString(R.string.no_connection_error);
    }

    /**
     * Default schedulers when there is a network; otherwise the call fails with NO_CONNECTION and
     * no request is made.
     */
    private <T> Observable.Transformer<T, T> applyGlobalTransformer() {
        if (VelvitraApiClient.isNetworkConnected(connectivityManager)) {
            return RxSchedulers.DefaultScheduler();
        } else {
            // The lambda ignores the observable it is given, so the Retrofit call is never
            // subscribed. The error is emitted on the subscribing thread, not moved to the main
            // thread.
            return observable -> Observable.error(new ApiException(noConnectionString, VelvitraApiClient.ErrorCode.NO_CONNECTION));
        }
    }

    public Observable<LspaasQuiz> getLsPaasQuiz(String accessToken, String userId, String template) {
        return api.getLsPaasQuiz(accessToken, userId, template).compose(applyGlobalTransformer());
    }

    public Observable<CompletedQuiz> submitLspaasQuiz(String accessToken, String userId, String templateId, CompleteQuizRequest request) {
        // The client takes userId before templateId, but LspaasApi takes the template id first.
        // Both are Strings, so swapping them here would still compile and would send the wrong
        // path and query; the same holds for completedQuizId in getCompletedQuiz.
        return api.submitLspaasQuiz(accessToken, templateId, userId, request).compose(applyGlobalTransformer());
    }

    public Observable<List<CompletedQuiz>> getCompletedQuizzes(String accessToken, String userId) {
        return api.getCompletedQuizzes(accessToken, userId).compose(applyGlobalTransformer());
    }

    public Observable<CompletedQuiz> getCompletedQuiz(String accessToken, String userId, String completedQuizId) {
        return api.getCompletedQuiz(accessToken, completedQuizId, userId).compose(applyGlobalTransformer());
    }

    public Observable<CompletedQuiz> mapQuizToUser(String userId, List<String> completedQuizIds) {
        return api.mapQuizToUser(userId, completedQuizIds).compose(applyGlobalTransformer());
    }
}
