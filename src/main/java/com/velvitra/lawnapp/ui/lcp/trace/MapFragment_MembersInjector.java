/*
 * Fills MapFragment's injected fields from four providers, drawing a fresh value from each on
 * every injectMembers call.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> presenterProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ReactiveLocationProvider> locationProvider;

  public MapFragment_MembersInjector(Provider<MapPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ReactiveLocationProvider> locationProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Returns a new injector on each call, holding the providers without resolving them.
   */
  public static MembersInjector<MapFragment> create(Provider<MapPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ReactiveLocationProvider> locationProvider) {
    return new MapFragment_MembersInjector(presenterProvider, trackingHelperProvider, sessionManagerProvider, locationProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Presenter and tracking helper are written through BaseFragment's injector, as those fields
    // belong to the base class; the other two are set directly on the fragment's package-visible
    // fields.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  /**
   * Writes the field directly, with no provider lookup.
   */
  public static void injectSessionManager(MapFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLocationProvider(MapFragment instance,
      ReactiveLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
