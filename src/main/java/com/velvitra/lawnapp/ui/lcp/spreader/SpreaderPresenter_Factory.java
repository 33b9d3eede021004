/*
 * Builds SpreaderPresenter instances for injection, taking the API client from a provider.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import com.velvitra.lawnapp.api.VelvitraApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreaderPresenter_Factory implements Factory<SpreaderPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  public SpreaderPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SpreaderPresenter get() {  
    return provideInstance(apiClientProvider);
  }

  public static SpreaderPresenter provideInstance(Provider<VelvitraApiClient> apiClientProvider) {
    return new SpreaderPresenter(apiClientProvider.get());
  }

  public static SpreaderPresenter_Factory create(Provider<VelvitraApiClient> apiClientProvider) {  
    return new SpreaderPresenter_Factory(apiClientProvider);
  }

  /** Proxies {@link SpreaderPresenter#SpreaderPresenter(VelvitraApiClient apiClient)}. */
  public static SpreaderPresenter newSpreaderPresenter(VelvitraApiClient apiClient) {  
    // Unlike provideInstance, no provider is involved.
    return new SpreaderPresenter(apiClient);
  }
}
