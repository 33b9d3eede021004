/*
 * On each get(), provideInstance resolves the client, Gson and AmsConfig providers and hands them
 * to proxyProvideAms. That method calls AmsModule.provideAms, which passes them to
 * Ams.createAmsApi, and then rejects a null result. The module and all three providers are fixed
 * at construction, and no API instance is cached here.
 */
package com.velvitra.lawnapp.di.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the AMS API that AmsModule builds from the base client, Gson and the AMS config.
 */
public final class AmsModule_ProvideAmsFactory implements Factory<AmsApi> {
  private final AmsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Yields the AmsConfig passed to Ams.createAmsApi. AmsModule.provideAmsConfig is the module's
   * source for it.
   */
  private final Provider<AmsConfig> amsConfigProvider;

  public AmsModule_ProvideAmsFactory(AmsModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<AmsConfig> amsConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.amsConfigProvider = amsConfigProvider;
  }

  @Override
  public AmsApi get() {
    return provideInstance(module, clientProvider, gsonProvider, amsConfigProvider);
  }

  public static AmsApi provideInstance(AmsModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<AmsConfig> amsConfigProvider) {
    // The providers are resolved in argument order: client, Gson, then config. A provider that
    // throws stops the call before the module runs.
    return proxyProvideAms(module, clientProvider.get(), gsonProvider.get(), amsConfigProvider.get());
  }

  public static AmsModule_ProvideAmsFactory create(AmsModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<AmsConfig> amsConfigProvider) {
    return new AmsModule_ProvideAmsFactory(module, clientProvider, gsonProvider, amsConfigProvider);
  }

  public static AmsApi proxyProvideAms(AmsModule instance, OkHttpClient client, Gson gson, AmsConfig amsConfig) {
    // If provideAms returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideAms(client, gson, amsConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
