/*
 * Supplies the Lspaas-qualified OkHttpClient by resolving a base OkHttpClient and an
 * LspaasApiResponseInterceptor and handing both to ReleaseApiModule.provideLspaasOkHttpClient,
 * which returns a copy of the base client with that interceptor added. get() goes through the
 * static provideInstance, and the proxy rejects a null client.
 */
package com.velvitra.lawnapp.di.dagger;

import com.velvitra.lawnapp.appdata.interceptor.LspaasApiResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseApiModule_ProvideLspaasOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseApiModule module;

  /**
   * The base client is copied, not changed, so other users of this provider's client do not get
   * the Lspaas interceptor.
   */
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the only interceptor added to the Lspaas client; no header interceptor is involved.
   */
  private final Provider<LspaasApiResponseInterceptor> apiResponseInterceptorProvider;

  public ReleaseApiModule_ProvideLspaasOkHttpClientFactory(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<LspaasApiResponseInterceptor> apiResponseInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiResponseInterceptorProvider = apiResponseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, clientProvider, apiResponseInterceptorProvider);
  }

  public static OkHttpClient provideInstance(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<LspaasApiResponseInterceptor> apiResponseInterceptorProvider) {
    return proxyProvideLspaasOkHttpClient(module, clientProvider.get(), apiResponseInterceptorProvider.get());
  }

  public static ReleaseApiModule_ProvideLspaasOkHttpClientFactory create(
      ReleaseApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<LspaasApiResponseInterceptor> apiResponseInterceptorProvider) {
    return new ReleaseApiModule_ProvideLspaasOkHttpClientFactory(module, clientProvider, apiResponseInterceptorProvider);
  }

  public static OkHttpClient proxyProvideLspaasOkHttpClient(ReleaseApiModule instance,
      OkHttpClient okHttpClient, LspaasApiResponseInterceptor lspaasApiResponseInterceptor) {
    // A null client becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLspaasOkHttpClient(okHttpClient, lspaasApiResponseInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
