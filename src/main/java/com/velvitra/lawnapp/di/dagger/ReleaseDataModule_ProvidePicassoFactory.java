/*
 * Produces a Picasso through ReleaseDataModule.providePicasso from three inputs: the Application,
 * an OkHttpClient and a HeaderInterceptor, each held behind its own provider. Callers obtain the
 * factory through create or the constructor. get then resolves all three providers via
 * provideInstance and passes the values to the proxy, which invokes the module and rejects a null
 * Picasso. Nothing is stored between calls apart from the module and the providers.
 */
package com.velvitra.lawnapp.di.dagger;

import android.app.Application;

import com.velvitra.lawnapp.appdata.interceptor.HeaderInterceptor;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseDataModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ReleaseDataModule module;

  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ReleaseDataModule_ProvidePicassoFactory(
      ReleaseDataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, appProvider, clientProvider, headerInterceptorProvider);
  }

  public static Picasso provideInstance(ReleaseDataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    // Providers are resolved in argument order each time get runs: Application, then OkHttpClient,
    // then HeaderInterceptor. All three are fetched before providePicasso starts.
    return proxyProvidePicasso(module, appProvider.get(), clientProvider.get(), headerInterceptorProvider.get());
  }

  public static ReleaseDataModule_ProvidePicassoFactory create(
      ReleaseDataModule module,
      Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ReleaseDataModule_ProvidePicassoFactory(module, appProvider, clientProvider, headerInterceptorProvider);
  }

  public static Picasso proxyProvidePicasso(ReleaseDataModule instance, Application app,
      OkHttpClient client, HeaderInterceptor headerInterceptor) {
    // A null return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePicasso(app, client, headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
