/*
 * Turns a Retrofit instance into the LspaasApi service by calling
 * ReleaseApiModule.provideLspaasApi, which asks Retrofit to create the interface. The factory
 * keeps the module and one Retrofit provider; get() resolves that provider on each call and the
 * proxy refuses a null service.
 */
package com.velvitra.lawnapp.di.dagger;

import com.velvitra.lawnapp.api.LspaasApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the LspaasApi Retrofit service. The Retrofit provider must be the Lspaas-qualified one,
 * or the service would target the Velvitra base URL.
 */
public final class ReleaseApiModule_ProvideLspaasApiFactory implements Factory<LspaasApi> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvideLspaasApiFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LspaasApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static LspaasApi provideInstance(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved before the module runs, so the created service inherits whatever base
    // URL, client and converters that instance was built with.
    return proxyProvideLspaasApi(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideLspaasApiFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideLspaasApiFactory(module, retrofitProvider);
  }

  public static LspaasApi proxyProvideLspaasApi(ReleaseApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLspaasApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
