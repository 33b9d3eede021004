/*
 * Builds GrassTypePresenter instances for Dagger. get() takes a VelvitraApiClient from the
 * provider on each call and constructs a new presenter, and the static methods build one from a
 * provider or directly from a client.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import com.velvitra.lawnapp.api.VelvitraApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrassTypePresenter_Factory implements Factory<GrassTypePresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  public GrassTypePresenter_Factory(Provider<VelvitraApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GrassTypePresenter get() {
    return provideInstance(apiClientProvider);
  }

  public static GrassTypePresenter provideInstance(Provider<VelvitraApiClient> apiClientProvider) {
    return new GrassTypePresenter(apiClientProvider.get());
  }

  public static GrassTypePresenter_Factory create(Provider<VelvitraApiClient> apiClientProvider) {
    return new GrassTypePresenter_Factory(apiClientProvider);
  }

  /**
   * This skips the provider, and the caller supplies the client itself.
   */
  public static GrassTypePresenter newGrassTypePresenter(VelvitraApiClient apiClient) {
    return new GrassTypePresenter(apiClient);
  }
}
