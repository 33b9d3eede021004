/*
 * Builds EditLawnActionPresenter instances for Dagger from providers of the API client and the
 * session manager. It holds the two providers and reads them again on every request, so it never
 * caches a presenter.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.edit;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditLawnActionPresenter_Factory implements Factory<EditLawnActionPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EditLawnActionPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EditLawnActionPresenter get() {
    // Each call pulls fresh values from both providers and returns a new presenter; whether those
    // dependencies are shared is up to the providers' own scopes.
    return provideInstance(apiClientProvider, sessionManagerProvider);
  }

  public static EditLawnActionPresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EditLawnActionPresenter(apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static EditLawnActionPresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EditLawnActionPresenter_Factory(apiClientProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static EditLawnActionPresenter newEditLawnActionPresenter(VelvitraApiClient apiClient,
      SessionManager sessionManager) {
    return new EditLawnActionPresenter(apiClient, sessionManager);
  }
}
