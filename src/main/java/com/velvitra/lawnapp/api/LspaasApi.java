package com.velvitra.lawnapp.api;

import com.velvitra.lawnapp.core.data.model.lspaas.CompletedQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.core.data.model.lspaas.request.CompleteQuizRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the quiz service (LSPaaS). Paths are relative to its base URL. A null
 * header or query value is left out of the request; path values must not be null. Retrofit takes
 * path parameters before query parameters.
 */
public interface LspaasApi {

    /**
     * The quiz to take. A null template asks for the service's default quiz.
     */
    @GET("quiz")
    Observable<LspaasQuiz> getLsPaasQuiz(@Header("accessToken") String accessToken,
                                         @Query("userId") String userId,
                                         @Query("template") String template);

    /**
     * Completes a quiz of the given template with the answers; the reply carries the plan built
     * from them.
     */
    @POST("quiz/{templateId}/completions")
    Observable<CompletedQuiz> submitLspaasQuiz(@Header("accessToken") String accessToken,
                                               @Path("templateId") String templateId,
                                               @Query("userId") String userId,
                                               @Body CompleteQuizRequest request);

    /**
     * The user's completed quizzes, newest first.
     */
    @GET("completions")
    Observable<List<CompletedQuiz>> getCompletedQuizzes(@Header("accessToken") String accessToken,
                                                        @Query("userId") String userId);

    @GET("completions/{completedQuizId}")
    Observable<CompletedQuiz> getCompletedQuiz(@Header("accessToken") String accessToken,
                                               @Path("completedQuizId") String completedQuizId,
                                               @Query("userId") String userId);

    /**
     * Assigns completed quizzes, taken before signing in, to the user. The reply is the newest of
     * them.
     */
    @POST("users/{userId}/completions")
    Observable<CompletedQuiz> mapQuizToUser(@Path("userId") String userId,
                                            @Body List<String> completedQuizIds);
}
