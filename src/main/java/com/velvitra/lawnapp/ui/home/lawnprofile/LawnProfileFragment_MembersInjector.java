/*
 * Fills the injected fields of LawnProfileFragment. It first sets the base-fragment fields, the
 * presenter and the tracking helper, through the base-fragment helpers. It then sets four of the
 * fragment's own fields (layout manager, adapter, session manager and LspaasApiClient) with the
 * static helpers below. Each provider is read once per injectMembers call.
 */
package com.velvitra.lawnapp.ui.home.lawnprofile;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawnProfileFragment_MembersInjector implements MembersInjector<LawnProfileFragment> {
  private final Provider<LawnProfilePresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<LawnProfileAdapter> lawnProfileAdapterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  public LawnProfileFragment_MembersInjector(Provider<LawnProfilePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<LawnProfileAdapter> lawnProfileAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.lawnProfileAdapterProvider = lawnProfileAdapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
  }

  public static MembersInjector<LawnProfileFragment> create(
      Provider<LawnProfilePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<LawnProfileAdapter> lawnProfileAdapterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider) {
    return new LawnProfileFragment_MembersInjector(presenterProvider, trackingHelperProvider, linearLayoutManagerProvider, lawnProfileAdapterProvider, sessionManagerProvider, lspaasApiClientProvider);
  }

  @Override
  public void injectMembers(LawnProfileFragment instance) {
    // Base-fragment fields are set before the fragment's own. The presenter comes from
    // presenterProvider on every injection, so whether fragments share one presenter is decided by
    // that provider's scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // These four assignments touch only the fragment itself and do not depend on one another, so
    // their order is not significant.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectLawnProfileAdapter(instance, lawnProfileAdapterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLspaasApiClient(instance, lspaasApiClientProvider.get());
  }

  /**
   * Each static helper assigns the field directly. The target fields must therefore stay reachable
   * from this package, and renaming one requires changing its helper too.
   */
  public static void injectLinearLayoutManager(LawnProfileFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectLawnProfileAdapter(LawnProfileFragment instance,
      LawnProfileAdapter lawnProfileAdapter) {
    instance.lawnProfileAdapter = lawnProfileAdapter;
  }

  public static void injectSessionManager(LawnProfileFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLspaasApiClient(LawnProfileFragment instance,
      LspaasApiClient lspaasApiClient) {
    instance.lspaasApiClient = lspaasApiClient;
  }
}
