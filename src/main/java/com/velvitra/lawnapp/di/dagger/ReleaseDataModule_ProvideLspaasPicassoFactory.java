/*
 * Builds a Picasso through ReleaseDataModule.provideLspaasPicasso, feeding it an Application and
 * an OkHttpClient taken from the two providers held as fields. get delegates to provideInstance,
 * which resolves both providers and hands the results to the proxy, which invokes the module and
 * rejects null.
 */
package com.velvitra.lawnapp.di.dagger;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseDataModule_ProvideLspaasPicassoFactory implements Factory<Picasso> {
  private final ReleaseDataModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ReleaseDataModule_ProvideLspaasPicassoFactory(
      ReleaseDataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, appProvider, clientProvider);
  }

  public static Picasso provideInstance(
      ReleaseDataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    // The Application provider is resolved before the OkHttpClient provider, and both are asked
    // again on every call, so any reuse of the client depends on how clientProvider is bound.
    return proxyProvideLspaasPicasso(module, appProvider.get(), clientProvider.get());
  }

  public static ReleaseDataModule_ProvideLspaasPicassoFactory create(
      ReleaseDataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ReleaseDataModule_ProvideLspaasPicassoFactory(module, appProvider, clientProvider);
  }

  public static Picasso proxyProvideLspaasPicasso(ReleaseDataModule instance, Application app,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideLspaasPicasso(app, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
