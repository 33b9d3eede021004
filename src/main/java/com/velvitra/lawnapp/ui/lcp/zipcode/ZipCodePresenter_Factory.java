/*
 * Builds ZipCodePresenter instances for Dagger from six providers. create stores the providers,
 * and get passes them to provideInstance, which calls each provider's get() once per presenter
 * built. newZipCodePresenter builds one from instances already in hand. Every path hands the
 * dependencies to the constructor in the same order: activity, API client, connectivity manager,
 * Drupal client, location provider, session manager.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class ZipCodePresenter_Factory implements Factory<ZipCodePresenter> {
  /**
   * The six providers are held as given and only queried when a presenter is requested.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<ConnectivityManager> cmProvider;

  private final Provider<LawnZoneDrupalApiClient> apiDrupalClientProvider;

  private final Provider<ReactiveLocationProvider> locationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ZipCodePresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<LawnZoneDrupalApiClient> apiDrupalClientProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.apiClientProvider = apiClientProvider;
    this.cmProvider = cmProvider;
    this.apiDrupalClientProvider = apiDrupalClientProvider;
    this.locationProvider = locationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ZipCodePresenter get() {
    // Each call builds a new presenter; any scoping such as @PerActivity is applied by whatever
    // holds this factory.
    return provideInstance(
        activityProvider,
        apiClientProvider,
        cmProvider,
        apiDrupalClientProvider,
        locationProvider,
        sessionManagerProvider);
  }

  public static ZipCodePresenter provideInstance(
      Provider<Activity> activityProvider,
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<LawnZoneDrupalApiClient> apiDrupalClientProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // The argument order must match the ZipCodePresenter constructor; the two API client types are
    // distinct, so a swap there would not compile.
    return new ZipCodePresenter(
        activityProvider.get(),
        apiClientProvider.get(),
        cmProvider.get(),
        apiDrupalClientProvider.get(),
        locationProvider.get(),
        sessionManagerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static ZipCodePresenter_Factory create(
      Provider<Activity> activityProvider,
      Provider<VelvitraApiClient> apiClientProvider,
      Provider<ConnectivityManager> cmProvider,
      Provider<LawnZoneDrupalApiClient> apiDrupalClientProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ZipCodePresenter_Factory(
        activityProvider,
        apiClientProvider,
        cmProvider,
        apiDrupalClientProvider,
        locationProvider,
        sessionManagerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold each dependency.
   */
  public static ZipCodePresenter newZipCodePresenter(
      Activity activity,
      VelvitraApiClient apiClient,
      ConnectivityManager cm,
      LawnZoneDrupalApiClient apiDrupalClient,
      ReactiveLocationProvider locationProvider,
      SessionManager sessionManager) {
    return new ZipCodePresenter(
        activity, apiClient, cm, apiDrupalClient, locationProvider, sessionManager);
  }
}
