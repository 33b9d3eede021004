/*
 * Supplies a SpreaderPresenter by passing a VelvitraApiClient to
 * LawnCarePlanActivityModule.provideSpreaderPresenter. get() hands the stored module and provider
 * to provideInstance. That method resolves the client and calls proxyProvideSpreaderPresenter,
 * which runs the module method and rejects null. No presenter is kept here.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvideSpreaderPresenterFactory implements Factory<SpreaderPresenter> {
  private final LawnCarePlanActivityModule module;

  private final Provider<VelvitraApiClient> apiClientProvider;

  public LawnCarePlanActivityModule_ProvideSpreaderPresenterFactory(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SpreaderPresenter get() {
    return provideInstance(module, apiClientProvider);
  }

  public static SpreaderPresenter provideInstance(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    // The API client provider is asked again on every call, before the module builds the
    // presenter.
    return proxyProvideSpreaderPresenter(module, apiClientProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvideSpreaderPresenterFactory create(LawnCarePlanActivityModule module, Provider<VelvitraApiClient> apiClientProvider) {
    return new LawnCarePlanActivityModule_ProvideSpreaderPresenterFactory(module, apiClientProvider);
  }

  public static SpreaderPresenter proxyProvideSpreaderPresenter(LawnCarePlanActivityModule instance, VelvitraApiClient apiClient) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideSpreaderPresenter(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
