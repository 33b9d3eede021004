package com.velvitra.lawnapp.api;

import com.google.gson.Gson;
import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Asks the PriceSpider service who sells a product, online or in stores near a location. Products
 * are named by their PriceSpider SKU ("US_" followed by the app's sku id).
 */
public class PriceSpiderApiClient {

    public static final HttpUrl PROD_URL = HttpUrl.parse("https://api.pricespider.example/pricespider/api/");

    interface PriceSpiderApi {
        @GET("sellers/online")
        Observable<LocalStoreResponse> getOnlineSellers(@Query("apiKey") String apiKey,
                                                        @Query("sku") String sku);

        @GET("sellers/local")
        Observable<LocalStoreResponse> getLocalSellers(@Query("apiKey") String apiKey,
                                                       @Query("sku") String sku,
                                                       @Query("latitude") double latitude,
                                                       @Query("longitude") double longitude);
    }

    private final PriceSpiderApi api;

    public PriceSpiderApiClient(Gson gson, HttpUrl baseUrl) {
        // PriceSpider needs none of the app's session headers, so it gets a plain client.
        this.api = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(PriceSpiderApi.class);
    }

    /**
     * The online sellers of the sku in ProductsOnlineSellers, on the default schedulers.
     */
    public Observable<LocalStoreResponse> getOnlineSellers(String apiKey, String sku) {
        return api.getOnlineSellers(apiKey, sku).compose(RxSchedulers.DefaultScheduler());
    }

    /**
     * The sellers with stores near the location in ProductsLocalSellers, each seller's stores with
     * their distance from it, on the default schedulers.
     */
    public Observable<LocalStoreResponse> getLocalSellers(String apiKey, String sku,
                                                          double latitude, double longitude) {
        return api.getLocalSellers(apiKey, sku, latitude, longitude)
                .compose(RxSchedulers.DefaultScheduler());
    }
}
