/*
 * Declares the AMS endpoints as Retrofit calls that return Observables, each subscription
 * performing one HTTP request.
 */
package io.heady.ams.api

import io.heady.ams.model.AmsContent
import io.heady.ams.model.AppStatus
import io.heady.ams.model.OwnedContent
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface AmsApi {
    /**
     * The leading slash makes each path resolve from the host root, replacing any path in the base
     * URL.
     */
    @GET("/killswitch/status/example-app/android")
    fun getKillSwitchStatus(): Observable<AppStatus>

    @GET("/navigation/{articleID}.json")
    fun getArticleDetail(@Path("articleID") articleId: String) : Observable<OwnedContent>

    @GET("/v1/example-app/all.json")
    fun getAmsContent(@Query("filter") filter: String): Observable<AmsContent>
}
