/*
 * Fills a ShareLocationFragment's injected fields from three providers. The presenter and tracking
 * helper are written through the base fragment's injector helpers, and the session manager goes
 * into the fragment's own field. Each injectMembers call asks every provider once, so the fragment
 * receives whatever instance its component scope yields.
 */
package com.velvitra.lawnapp.ui.sharelocation;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareLocationFragment_MembersInjector
    implements MembersInjector<ShareLocationFragment> {
  private final Provider<ShareLocationPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ShareLocationFragment_MembersInjector(
      Provider<ShareLocationPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ShareLocationFragment> create(
      Provider<ShareLocationPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ShareLocationFragment_MembersInjector(
        presenterProvider, trackingHelperProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ShareLocationFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // getPageName dereferences this field, so it must be set before the page name is requested.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(ShareLocationFragment instance,
      SessionManager sessionManager) {
    // The field is package-private, so this write only compiles from the fragment's own package.
    instance.sessionManager = sessionManager;
  }
}
