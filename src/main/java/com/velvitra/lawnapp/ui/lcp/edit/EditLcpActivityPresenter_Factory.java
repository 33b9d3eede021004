/*
 * Builds EditLcpActivityPresenter instances for Dagger from two providers, one for the API client
 * and one for the session manager. get() hands both providers to the static provideInstance, which
 * calls get() on each of them every time, so whether the dependencies are shared depends on how
 * those providers are scoped. create wraps the providers in a new factory, and
 * newEditLcpActivityPresenter builds a presenter straight from values without any providers.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLcpActivityPresenter_Factory implements Factory<EditLcpActivityPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EditLcpActivityPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EditLcpActivityPresenter get() {
    return provideInstance(apiClientProvider, sessionManagerProvider);
  }

  public static EditLcpActivityPresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider, Provider<SessionManager> sessionManagerProvider) {
    // The providers are resolved in argument order, API client first and then session manager.
    return new EditLcpActivityPresenter(apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static EditLcpActivityPresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider, Provider<SessionManager> sessionManagerProvider) {
    return new EditLcpActivityPresenter_Factory(apiClientProvider, sessionManagerProvider);
  }

  public static EditLcpActivityPresenter newEditLcpActivityPresenter(VelvitraApiClient apiClient,
      SessionManager sessionManager) {
    return new EditLcpActivityPresenter(apiClient, sessionManager);
  }
}
