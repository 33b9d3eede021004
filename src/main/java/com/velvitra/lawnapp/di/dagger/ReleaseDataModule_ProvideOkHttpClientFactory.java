/*
 * Supplies an OkHttpClient by passing the Application from appProvider into
 * ReleaseDataModule.provideOkHttpClient. get, provideInstance and the proxy form one chain that
 * resolves the provider and calls the module on every request for a client.
 */
package com.velvitra.lawnapp.di.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseDataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseDataModule module;

  private final Provider<Application> appProvider;

  public ReleaseDataModule_ProvideOkHttpClientFactory(ReleaseDataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, appProvider);
  }

  public static OkHttpClient provideInstance(ReleaseDataModule module,
      Provider<Application> appProvider) {
    // The module receives the resolved Application, not the provider, so it cannot defer or repeat
    // that lookup.
    return proxyProvideOkHttpClient(module, appProvider.get());
  }

  public static ReleaseDataModule_ProvideOkHttpClientFactory create(ReleaseDataModule module,
      Provider<Application> appProvider) {
    return new ReleaseDataModule_ProvideOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ReleaseDataModule instance,
      Application app) {
    // A null client from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
