/*
 * Dagger factory for PlanSummaryPresenter that holds providers for the API client and session
 * manager and resolves them only when a presenter is built.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanSummaryPresenter_Factory implements Factory<PlanSummaryPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public PlanSummaryPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PlanSummaryPresenter get() {
    // Every call asks both providers again, so each get yields a new presenter with whatever
    // instances the providers return at that moment.
    return provideInstance(apiClientProvider, sessionManagerProvider);
  }

  public static PlanSummaryPresenter provideInstance(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PlanSummaryPresenter(apiClientProvider.get(), sessionManagerProvider.get());
  }

  public static PlanSummaryPresenter_Factory create(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PlanSummaryPresenter_Factory(apiClientProvider, sessionManagerProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers.
   */
  public static PlanSummaryPresenter newPlanSummaryPresenter(VelvitraApiClient apiClient,
      SessionManager sessionManager) {
    return new PlanSummaryPresenter(apiClient, sessionManager);
  }
}
