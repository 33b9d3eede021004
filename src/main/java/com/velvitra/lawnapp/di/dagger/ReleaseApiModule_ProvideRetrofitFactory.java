/*
 * Assembles the unqualified Retrofit used by the Velvitra service: it resolves a base URL, a
 * client and a Gson and passes them to ReleaseApiModule.provideRetrofit. The provider fields carry
 * no qualifier, so which URL and client arrive depends on how the component wires them; get(),
 * provideInstance and the proxy form one straight path ending in a non-null check.
 */
package com.velvitra.lawnapp.di.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ReleaseApiModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ReleaseApiModule_ProvideRetrofitFactory(ReleaseApiModule module,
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
    return proxyProvideRetrofit(module, baseUrlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ReleaseApiModule_ProvideRetrofitFactory create(ReleaseApiModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ReleaseApiModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideRetrofit(ReleaseApiModule instance, HttpUrl baseUrl,
      OkHttpClient client, Gson gson) {
    // A null from the module method fails with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
