/*
 * Creates a LawnCarePlanPresenter on each get(): provideInstance resolves the VelvitraApiClient
 * provider, hands the client to the held module's provideLawnCarePlanPresenter and refuses a null
 * result with NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.ui.lcp.LawnCarePlanPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider, so callers can obtain presenters through get().
 */
public final class LawnCarePlanActivityModule_ProvideLawnCarePlanPresenterFactory implements Factory<LawnCarePlanPresenter> {
  private final LawnCarePlanActivityModule module;

  /**
   * Kept as a provider so the client is looked up at build time, once per presenter, rather than
   * when the factory is constructed.
   */
  private final Provider<VelvitraApiClient> apiClientProvider;

  public LawnCarePlanActivityModule_ProvideLawnCarePlanPresenterFactory(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LawnCarePlanPresenter get() {
    return provideInstance(module, apiClientProvider);
  }

  public static LawnCarePlanPresenter provideInstance(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    return proxyProvideLawnCarePlanPresenter(module, apiClientProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvideLawnCarePlanPresenterFactory create(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    return new LawnCarePlanActivityModule_ProvideLawnCarePlanPresenterFactory(module, apiClientProvider);
  }

  public static LawnCarePlanPresenter proxyProvideLawnCarePlanPresenter(LawnCarePlanActivityModule instance, VelvitraApiClient apiClient) {
    // Nothing here stores the presenter; repeated get() calls each return what the module builds
    // for that call.
    return Preconditions.checkNotNull(instance.provideLawnCarePlanPresenter(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
