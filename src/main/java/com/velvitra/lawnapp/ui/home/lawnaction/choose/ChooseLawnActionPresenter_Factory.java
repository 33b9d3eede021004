/*
 * Builds ChooseLawnActionPresenter for Dagger from an API client provider and a Resources
 * provider.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.content.res.Resources;

import com.velvitra.lawnapp.api.VelvitraApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLawnActionPresenter_Factory implements Factory<ChooseLawnActionPresenter> {
  private final Provider<VelvitraApiClient> clientProvider;

  private final Provider<Resources> resProvider;

  public ChooseLawnActionPresenter_Factory(Provider<VelvitraApiClient> clientProvider,
      Provider<Resources> resProvider) {
    this.clientProvider = clientProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ChooseLawnActionPresenter get() {
    // Each call constructs a new presenter; any per-activity reuse must come from the component
    // that holds this factory, not from this class.
    return provideInstance(clientProvider, resProvider);
  }

  public static ChooseLawnActionPresenter provideInstance(Provider<VelvitraApiClient> clientProvider,
      Provider<Resources> resProvider) {
    return new ChooseLawnActionPresenter(clientProvider.get(), resProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static ChooseLawnActionPresenter_Factory create(Provider<VelvitraApiClient> clientProvider,
      Provider<Resources> resProvider) {
    return new ChooseLawnActionPresenter_Factory(clientProvider, resProvider);
  }

  /**
   * Constructs a presenter from ready values, skipping the providers.
   */
  public static ChooseLawnActionPresenter newChooseLawnActionPresenter(VelvitraApiClient apiClient,
      Resources res) {
    return new ChooseLawnActionPresenter(apiClient, res);
  }
}
