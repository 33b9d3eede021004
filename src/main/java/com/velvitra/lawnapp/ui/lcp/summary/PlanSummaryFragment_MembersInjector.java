/*
 * Fills the injected fields of a PlanSummaryFragment from six providers. The presenter and
 * tracking helper go into BaseFragment through BaseFragment_MembersInjector, and the fragment's
 * own five fields go through the static inject methods. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs. injectMembers calls get once on each
 * provider, except the presenter provider, which it calls twice. The two BooleanPreference
 * providers are told apart only by their position in the argument list.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSummaryFragment_MembersInjector implements MembersInjector<PlanSummaryFragment> {
  /**
   * One provider is held for each injected field, and each is kept unchanged for the injector's
   * lifetime.
   */
  private final Provider<PlanSummaryPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  private final Provider<BooleanPreference> notificationPrefProvider;

  private final Provider<BooleanPreference> showMultipleLawnsPrefProvider;

  /**
   * The two BooleanPreference arguments share a type, so swapping them would still compile but
   * would put the notification preference in the multiple-lawns field.
   */
  public PlanSummaryFragment_MembersInjector(
      Provider<PlanSummaryPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
    this.notificationPrefProvider = notificationPrefProvider;
    this.showMultipleLawnsPrefProvider = showMultipleLawnsPrefProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<PlanSummaryFragment> create(
      Provider<PlanSummaryPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider) {
    return new PlanSummaryFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        sessionManagerProvider,
        appsFlyerTrackingHelperProvider,
        notificationPrefProvider,
        showMultipleLawnsPrefProvider);
  }

  @Override
  public void injectMembers(PlanSummaryFragment instance) {
    // The base presenter field and this class's presenter field are both asked of the same
    // provider, so they hold one object only when that binding is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // PlanSummaryFragment declares no trackingHelper of its own, so the value lands in the base
    // class field that onCreateLCPSuccess reads.
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Each of the remaining lines sets one independent field, so their order carries no meaning.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAppsFlyerTrackingHelper(instance, appsFlyerTrackingHelperProvider.get());
    injectNotificationPref(instance, notificationPrefProvider.get());
    injectShowMultipleLawnsPref(instance, showMultipleLawnsPrefProvider.get());
  }

  /**
   * These setters assign package-visible fields directly, which is why the fragment's injected
   * fields are not private.
   */
  public static void injectPresenter(PlanSummaryFragment instance, PlanSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(PlanSummaryFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppsFlyerTrackingHelper(PlanSummaryFragment instance,
      AppsFlyerTrackingHelper appsFlyerTrackingHelper) {
    instance.appsFlyerTrackingHelper = appsFlyerTrackingHelper;
  }

  public static void injectNotificationPref(PlanSummaryFragment instance,
      BooleanPreference notificationPref) {
    instance.notificationPref = notificationPref;
  }

  public static void injectShowMultipleLawnsPref(PlanSummaryFragment instance,
      BooleanPreference showMultipleLawnsPref) {
    instance.showMultipleLawnsPref = showMultipleLawnsPref;
  }
}
