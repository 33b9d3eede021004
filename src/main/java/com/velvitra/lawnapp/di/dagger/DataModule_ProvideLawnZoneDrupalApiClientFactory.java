/*
 * get() fetches a Gson and an OkHttpClient from their providers, in that order, and passes both to
 * DataModule.provideLawnZoneDrupalApiClient. That method builds the API client against the URL
 * that ReleaseApiModule.backend returns for LawnZoneDrupalApiClient.PROD_URL. Each call builds a
 * new API client.
 */
package com.velvitra.lawnapp.di.dagger;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the lawn-zone client that DataModule builds from Gson and the base OkHttpClient.
 */
public final class DataModule_ProvideLawnZoneDrupalApiClientFactory implements Factory<LawnZoneDrupalApiClient> {
  private final DataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideLawnZoneDrupalApiClientFactory(DataModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public LawnZoneDrupalApiClient get() {
    return provideInstance(module, gsonProvider, clientProvider);
  }

  /**
   * Both providers are asked again on every call. Whether they hand back shared Gson and
   * OkHttpClient objects is up to those providers, not this factory.
   */
  public static LawnZoneDrupalApiClient provideInstance(DataModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return proxyProvideLawnZoneDrupalApiClient(module, gsonProvider.get(), clientProvider.get());
  }

  public static DataModule_ProvideLawnZoneDrupalApiClientFactory create(DataModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideLawnZoneDrupalApiClientFactory(module, gsonProvider, clientProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the message
   * below.
   */
  public static LawnZoneDrupalApiClient proxyProvideLawnZoneDrupalApiClient(DataModule instance, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideLawnZoneDrupalApiClient(gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
