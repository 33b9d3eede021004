/*
 * Assembles the Lspaas Retrofit by resolving a base URL, an OkHttpClient and a Gson from three
 * providers and passing them to ReleaseApiModule.provideLspaasRetrofit. The provider fields are
 * typed only by HttpUrl, OkHttpClient and Gson, so the component must hand in the Lspaas-qualified
 * URL and client; the factory itself cannot tell them from the Velvitra ones.
 */
package com.velvitra.lawnapp.di.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideLspaasRetrofitFactory implements Factory<Retrofit> {
  private final ReleaseApiModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ReleaseApiModule_ProvideLspaasRetrofitFactory(ReleaseApiModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(ReleaseApiModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    // All three providers are resolved on each get(), left to right, and Retrofit's builder
    // rejects a base URL whose path lacks a trailing slash.
    return proxyProvideLspaasRetrofit(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ReleaseApiModule_ProvideLspaasRetrofitFactory create(ReleaseApiModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ReleaseApiModule_ProvideLspaasRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideLspaasRetrofit(ReleaseApiModule instance, HttpUrl lspaasBaseUrl,
      OkHttpClient client, Gson gson) {
    // A null Retrofit fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLspaasRetrofit(lspaasBaseUrl, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
