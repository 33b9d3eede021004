/*
 * Builds the LspaasApiClient by resolving the Lspaas Retrofit service, Resources and a
 * ConnectivityManager from their providers and passing them to
 * ReleaseApiModule.provideLspaasApiClient, which constructs a new client around them. get() and
 * the static provideInstance share one path, and proxyProvideLspaasApiClient lets a caller that
 * already holds the three values skip the providers.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApiModule_ProvideLspaasApiClientFactory implements Factory<LspaasApiClient> {
  private final ReleaseApiModule module;

  /**
   * Yields the Retrofit-generated LspaasApi, whose base URL comes from the Lspaas chain.
   */
  private final Provider<LspaasApi> apiProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ReleaseApiModule_ProvideLspaasApiClientFactory(ReleaseApiModule module,
      Provider<LspaasApi> apiProvider, Provider<Resources> resProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resProvider = resProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LspaasApiClient get() {
    return provideInstance(module, apiProvider, resProvider, connectivityManagerProvider);
  }

  public static LspaasApiClient provideInstance(ReleaseApiModule module,
      Provider<LspaasApi> apiProvider, Provider<Resources> resProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Providers are called in argument order, so a failing Retrofit chain surfaces before
    // Resources or the ConnectivityManager are requested.
    return proxyProvideLspaasApiClient(module, apiProvider.get(), resProvider.get(), connectivityManagerProvider.get());
  }

  public static ReleaseApiModule_ProvideLspaasApiClientFactory create(ReleaseApiModule module,
      Provider<LspaasApi> apiProvider, Provider<Resources> resProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ReleaseApiModule_ProvideLspaasApiClientFactory(module, apiProvider, resProvider, connectivityManagerProvider);
  }

  public static LspaasApiClient proxyProvideLspaasApiClient(ReleaseApiModule instance,
      LspaasApi lspaasAPI, Resources resources, ConnectivityManager connManager) {
    // A null client is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLspaasApiClient(lspaasAPI, resources, connManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
