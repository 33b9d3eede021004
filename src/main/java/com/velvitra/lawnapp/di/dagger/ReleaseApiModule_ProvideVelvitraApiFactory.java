package com.velvitra.lawnapp.di.dagger;

import com.velvitra.lawnapp.api.VelvitraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies VelvitraApi by passing a Retrofit instance to the module. The Retrofit provider is asked
 * again on every get().
 */
public final class ReleaseApiModule_ProvideVelvitraApiFactory implements Factory<VelvitraApi> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseApiModule_ProvideVelvitraApiFactory(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelvitraApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static VelvitraApi provideInstance(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideVelvitraApi(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideVelvitraApiFactory create(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideVelvitraApiFactory(module, retrofitProvider);
  }

  public static VelvitraApi proxyProvideVelvitraApi(ReleaseApiModule instance, Retrofit retrofit) {
    // If provideVelvitraApi returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideVelvitraApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
