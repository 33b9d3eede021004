/*
 * Supplies the @Api OkHttpClient by pulling a base client, a HeaderInterceptor and an
 * ApiResponseInterceptor from their providers and handing them to
 * ReleaseApiModule.provideApiClient, which layers both interceptors onto a copy of the base
 * client. get() delegates to the static provideInstance, which resolves the providers, and then to
 * the proxy, which enforces a non-null result.
 */
package com.velvitra.lawnapp.di.dagger;

import com.velvitra.lawnapp.appdata.interceptor.ApiResponseInterceptor;
import com.velvitra.lawnapp.appdata.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseApiModule_ProvideApiClientFactory implements Factory<OkHttpClient> {
  private final ReleaseApiModule module;

  /**
   * Supplies the base client that gets copied; the result is a new client, so the instance from
   * this provider keeps its own interceptor list.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HeaderInterceptor> interceptorProvider;

  private final Provider<ApiResponseInterceptor> apiResponseInterceptorProvider;

  public ReleaseApiModule_ProvideApiClientFactory(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<HeaderInterceptor> interceptorProvider,
      Provider<ApiResponseInterceptor> apiResponseInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiResponseInterceptorProvider = apiResponseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, clientProvider, interceptorProvider,
        apiResponseInterceptorProvider);
  }

  public static OkHttpClient provideInstance(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<HeaderInterceptor> interceptorProvider,
      Provider<ApiResponseInterceptor> apiResponseInterceptorProvider) {
    // Argument order must match provideApiClient, header interceptor before response interceptor,
    // which also fixes the order they run on each request.
    return proxyProvideApiClient(module, clientProvider.get(), interceptorProvider.get(), apiResponseInterceptorProvider.get());
  }

  public static ReleaseApiModule_ProvideApiClientFactory create(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<HeaderInterceptor> interceptorProvider,
      Provider<ApiResponseInterceptor> apiResponseInterceptorProvider) {
    return new ReleaseApiModule_ProvideApiClientFactory(module, clientProvider, interceptorProvider, apiResponseInterceptorProvider);
  }

  public static OkHttpClient proxyProvideApiClient(ReleaseApiModule instance, OkHttpClient okHttpClient, HeaderInterceptor headerInterceptor, ApiResponseInterceptor apiResponseInterceptor) {
    // A null client from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideApiClient(okHttpClient, headerInterceptor, apiResponseInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
