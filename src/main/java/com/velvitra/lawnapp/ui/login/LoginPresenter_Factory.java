/*
 * Dagger factory that builds LoginPresenter instances from five providers. get passes them to
 * provideInstance, which asks each provider for an instance on every call and builds a new
 * presenter from the results. create wraps providers into a factory, and newLoginPresenter builds
 * directly from dependencies that are already resolved.
 */
package com.velvitra.lawnapp.ui.login;

import android.net.ConnectivityManager;

import com.gigya.android.sdk.Gigya;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Held unresolved; provideInstance asks each provider for its instance only when a presenter is
   * built.
   */
  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gigya> gigyaProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public LoginPresenter_Factory(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gigya> gigyaProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gigyaProvider = gigyaProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(
        apiClientProvider,
        lspaasApiClientProvider,
        sessionManagerProvider,
        gigyaProvider,
        connectivityManagerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gigya> gigyaProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Arguments follow the LoginPresenter constructor's parameter order; reordering either one
    // without the other would pass the wrong dependency where types match.
    return new LoginPresenter(
        apiClientProvider.get(),
        lspaasApiClientProvider.get(),
        sessionManagerProvider.get(),
        gigyaProvider.get(),
        connectivityManagerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Gigya> gigyaProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LoginPresenter_Factory(
        apiClientProvider,
        lspaasApiClientProvider,
        sessionManagerProvider,
        gigyaProvider,
        connectivityManagerProvider);
  }

  public static LoginPresenter newLoginPresenter(
      VelvitraApiClient apiClient,
      LspaasApiClient lspaasApiClient,
      SessionManager sessionManager,
      Gigya gigya,
      ConnectivityManager connectivityManager) {
    // Same constructor call as provideInstance, but with dependencies the caller has already
    // resolved.
    return new LoginPresenter(apiClient, lspaasApiClient, sessionManager, gigya, connectivityManager);
  }
}
