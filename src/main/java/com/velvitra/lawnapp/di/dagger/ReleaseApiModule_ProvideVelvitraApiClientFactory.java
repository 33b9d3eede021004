/*
 * Wraps ReleaseApiModule.provideVelvitraApiClient as a Dagger Factory. create or the constructor
 * stores the module and three providers. On each call, get pulls a VelvitraApi, a Resources and a
 * ConnectivityManager from those providers, and the static proxy passes them to the module and
 * rejects a null result. The static provideInstance and proxy methods let callers reach the same
 * path without holding a factory instance.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the module's provideVelvitraApiClient result out on each get(). Nothing here caches the
 * value, so every call goes through the module again.
 */
public final class ReleaseApiModule_ProvideVelvitraApiClientFactory implements Factory<VelvitraApiClient> {
  private final ReleaseApiModule module;

  private final Provider<VelvitraApi> velvitraApiProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ReleaseApiModule_ProvideVelvitraApiClientFactory(
      ReleaseApiModule module,
      Provider<VelvitraApi> velvitraApiProvider,
      Provider<Resources> resProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.velvitraApiProvider = velvitraApiProvider;
    this.resProvider = resProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public VelvitraApiClient get() {
    return provideInstance(module, velvitraApiProvider, resProvider, connectivityManagerProvider);
  }

  public static VelvitraApiClient provideInstance(
      ReleaseApiModule module,
      Provider<VelvitraApi> velvitraApiProvider,
      Provider<Resources> resProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Each provider's get runs here, left to right, before the module is called, so a failure in
    // any provider surfaces before provideVelvitraApiClient starts. The providers decide for
    // themselves whether they hand back shared or fresh objects.
    return proxyProvideVelvitraApiClient(module, velvitraApiProvider.get(), resProvider.get(), connectivityManagerProvider.get());
  }

  public static ReleaseApiModule_ProvideVelvitraApiClientFactory create(
      ReleaseApiModule module,
      Provider<VelvitraApi> velvitraApiProvider,
      Provider<Resources> resProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ReleaseApiModule_ProvideVelvitraApiClientFactory(module, velvitraApiProvider, resProvider, connectivityManagerProvider);
  }

  public static VelvitraApiClient proxyProvideVelvitraApiClient(ReleaseApiModule instance,
      VelvitraApi velvitraApi,
      Resources res,
      ConnectivityManager connectivityManager) {
    // A null from the module becomes a NullPointerException carrying this message, so a null
    // client never reaches the code that asked for it.
    return Preconditions.checkNotNull(instance.provideVelvitraApiClient(velvitraApi, res, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
