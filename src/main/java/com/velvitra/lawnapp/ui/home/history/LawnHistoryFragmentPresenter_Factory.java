/*
 * Builds LawnHistoryFragmentPresenter from three providers. get and provideInstance resolve the
 * API client, session manager and Resources providers in that order and pass them to the
 * constructor. create wraps providers in a new factory, and newLawnHistoryFragmentPresenter takes
 * ready values and skips providers entirely. No instance is cached here, so each get constructs a
 * new presenter.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.content.res.Resources;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LawnHistoryFragmentPresenter from an API client, a session manager and a Resources
 * provider.
 */
public final class LawnHistoryFragmentPresenter_Factory implements Factory<LawnHistoryFragmentPresenter> {
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Resources> resProvider;

  /**
   * Only stores providers; nothing is resolved until get is called.
   */
  public LawnHistoryFragmentPresenter_Factory(Provider<VelvitraApiClient> apiClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Resources> resProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resProvider = resProvider;
  }

  @Override
  public LawnHistoryFragmentPresenter get() {
    return provideInstance(apiClientProvider, sessionManagerProvider, resProvider);
  }

  public static LawnHistoryFragmentPresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resProvider) {
    // Arguments resolve left to right, so if the session manager provider throws, the build stops
    // after the API client has already been resolved.
    return new LawnHistoryFragmentPresenter(
        apiClientProvider.get(), sessionManagerProvider.get(), resProvider.get());
  }

  public static LawnHistoryFragmentPresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resProvider) {
    return new LawnHistoryFragmentPresenter_Factory(apiClientProvider, sessionManagerProvider, resProvider);
  }

  /**
   * For callers that already hold the three values; no provider is involved.
   */
  public static LawnHistoryFragmentPresenter newLawnHistoryFragmentPresenter(
      VelvitraApiClient apiClient, SessionManager sessionManager, Resources res) {
    return new LawnHistoryFragmentPresenter(apiClient, sessionManager, res);
  }
}
