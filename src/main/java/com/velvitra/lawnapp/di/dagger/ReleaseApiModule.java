/*
 * Declares the release network graph for two backends. For each one, a base HttpUrl and an
 * OkHttpClient copied from a shared injected client with its own interceptors feed a Retrofit,
 * which creates the service interface that an ApiClient wraps with Resources and a
 * ConnectivityManager. The Velvitra chain uses unqualified bindings plus @Api on its client, while
 * the Lspaas chain marks its URL, client and Retrofit with @Qualifiers.Lspaas so the two never
 * mix. The two API base URLs and the image URL all pass through backend(), so one system property
 * redirects them together.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.interceptor.ApiResponseInterceptor;
import com.velvitra.lawnapp.appdata.interceptor.HeaderInterceptor;
import com.velvitra.lawnapp.appdata.interceptor.LspaasApiResponseInterceptor;
import com.velvitra.lawnapp.core.annotation.Api;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.core.annotation.Qualifiers;

import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ReleaseApiModule {
    @PerApp
    @Provides
    HttpUrl provideBaseUrl() {
        return backend(VelvitraApiClient.PROD_API_URL);
    }

    /**
     * The one switch that points the app at another server: with the system property
     * {@code velvitra.backend} set (e.g. {@code http://127.0.0.1:8089/}) the production URL gets
     * that scheme, host and port and keeps its path; without it production is returned as is.
     */
    public static HttpUrl backend(HttpUrl production) {
        String backend = System.getProperty("velvitra.backend");
        if (backend == null || backend.isEmpty()) {
            return production;
        }
        // HttpUrl.get throws IllegalArgumentException for a value that is not a well-formed http
        // or https URL, which fails the provider instead of falling back to production.
        HttpUrl server = HttpUrl.get(backend);
        // server.port() returns the scheme's default when the override names no port, so an
        // override of plain http with no port lands on 80, not the production port; any path in
        // the override is ignored.
        return production.newBuilder()
            .scheme(server.scheme())
            .host(server.host())
            .port(server.port())
            .build();
    }

    @Api
    @PerApp
    @Provides
    OkHttpClient provideApiClient(OkHttpClient okHttpClient, HeaderInterceptor headerInterceptor, ApiResponseInterceptor apiResponseInterceptor) {
        // Interceptors run in the order added, so HeaderInterceptor sees each request before
        // ApiResponseInterceptor; newBuilder returns a new client, leaving the injected base
        // client without either interceptor.
        return okHttpClient.newBuilder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(apiResponseInterceptor)
                .build();
    }

    @PerApp
    @Qualifiers.Lspaas
    @Provides
    OkHttpClient provideLspaasOkHttpClient(OkHttpClient okHttpClient, LspaasApiResponseInterceptor lspaasApiResponseInterceptor) {
        // Only the Lspaas response interceptor is added, so HeaderInterceptor never runs on Lspaas
        // requests.
        return okHttpClient.newBuilder()
            .addInterceptor(lspaasApiResponseInterceptor)
            .build();
    }

    @PerApp
    @Provides
    Retrofit provideRetrofit(HttpUrl baseUrl, @Api OkHttpClient client, Gson gson) {
        // Retrofit rejects a base URL whose path does not end in '/', and backend() keeps the
        // production path, so that slash survives any override.
        return new Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    }

    @PerApp
    @Provides
    VelvitraApi provideVelvitraApi(Retrofit retrofit) {
        return retrofit.create(VelvitraApi.class);
    }

    @PerApp
    @Provides
    VelvitraApiClient provideVelvitraApiClient(VelvitraApi api, Resources resources, ConnectivityManager connManager) {
        return new VelvitraApiClient(api, resources, connManager);
    }

    @Qualifiers.Lspaas
    @PerApp
    @Provides
    HttpUrl provideLspaasBaseUrl() {
        // Shares the override with the Velvitra URL, so the property moves both API chains to one
        // scheme, host and port while each keeps its own path.
        return backend(LspaasApiClient.PROD_LSPAAS_API_URL);
    }

    @Qualifiers.Lspaas
    @PerApp
    @Provides
    Retrofit provideLspaasRetrofit(@Qualifiers.Lspaas HttpUrl lspaasBaseUrl, @Qualifiers.Lspaas OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
            .client(client)
            .baseUrl(lspaasBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    }

    @PerApp
    @Provides
    LspaasApi provideLspaasApi(@Qualifiers.Lspaas Retrofit retrofit) {
        return retrofit.create(LspaasApi.class);
    }

    @PerApp
    @Provides
    LspaasApiClient provideLspaasApiClient(LspaasApi lspaasAPI, Resources resources, ConnectivityManager connManager) {
        return new LspaasApiClient(lspaasAPI, resources, connManager);
    }

    @PerApp
    @Qualifiers.ImageBaseUrl
    @Provides
    String provideImageBaseUrl() {
        return backend(HttpUrl.get("https://images.example/app/")).toString();
    }

    /**
     * Provides a {@link String} mapped to key {@link Qualifiers.VelvitraProgramBaseUrl}
     * @return The base URL for the subscription program
     */
    @PerApp
    @Qualifiers.VelvitraProgramBaseUrl
    @Provides
    String provideVelvitraProgramBaseUrl() {
        // Holds two positional format specifiers, so it must be formatted with two arguments
        // before use; it does not pass through backend(), so the override leaves it unchanged.
        return "https://program.example/subscription-options/index/index/id/%1$s/zip/%2$s?cmp=mid/brand/app/mobile";
    }
}
