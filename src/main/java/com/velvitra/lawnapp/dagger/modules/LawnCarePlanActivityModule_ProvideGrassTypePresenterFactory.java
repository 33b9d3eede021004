/*
 * Creates a GrassTypePresenter on each get() by resolving a VelvitraApiClient from its provider
 * and passing it to the held LawnCarePlanActivityModule. A null presenter throws
 * NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so any place expecting a Provider of GrassTypePresenter can call get() on
 * it.
 */
public final class LawnCarePlanActivityModule_ProvideGrassTypePresenterFactory implements Factory<GrassTypePresenter> {
  private final LawnCarePlanActivityModule module;

  /**
   * Only the provider is stored; the API client is requested anew each time a presenter is built.
   */
  private final Provider<VelvitraApiClient> apiClientProvider;

  public LawnCarePlanActivityModule_ProvideGrassTypePresenterFactory(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GrassTypePresenter get() {
    return provideInstance(module, apiClientProvider);
  }

  public static GrassTypePresenter provideInstance(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    return proxyProvideGrassTypePresenter(module, apiClientProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static LawnCarePlanActivityModule_ProvideGrassTypePresenterFactory create(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    return new LawnCarePlanActivityModule_ProvideGrassTypePresenterFactory(module, apiClientProvider);
  }

  public static GrassTypePresenter proxyProvideGrassTypePresenter(LawnCarePlanActivityModule instance, VelvitraApiClient apiClient) {
    // The module's return value passes through unchanged when it is non-null.
    return Preconditions.checkNotNull(instance.provideGrassTypePresenter(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
