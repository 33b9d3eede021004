package com.velvitra.lawnapp.api;

import com.google.gson.Gson;
import com.velvitra.lawnapp.core.data.model.drupal.LawnZoneContent;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Looks up the lawn zone of a zip code on the lawn-zone (Drupal) service.
 */
public class LawnZoneDrupalApiClient {

    public static final HttpUrl PROD_URL = HttpUrl.parse("https://lawnzone.turfcare.example/drupal/api/");

    interface LawnZoneApi {
        @GET("lawnzone")
        Observable<LawnZoneContent> getLawnZoneList(@Query("zip") String zip);
    }

    private final LawnZoneApi api;

    public LawnZoneDrupalApiClient(Gson gson, OkHttpClient client, HttpUrl baseUrl) {
        this.api = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(LawnZoneApi.class);
    }

    /**
     * The zone entries for the zip, on the default schedulers. Callers read the first entry of
     * atgResponse.
     */
    public Observable<LawnZoneContent> getLawnZoneList(String zip) {
        return api.getLawnZoneList(zip).compose(RxSchedulers.DefaultScheduler());
    }
}
