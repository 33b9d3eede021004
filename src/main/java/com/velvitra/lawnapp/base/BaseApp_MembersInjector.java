/*
 * Fills the six injected fields of a BaseApp from six providers. injectMembers resolves each
 * provider once, in the order the fields are declared, and hands the value to a public static
 * setter; other code can call those setters alone to assign a single field. Each setter writes a
 * protected field directly, which works only because this class shares BaseApp's package. Until
 * injectMembers runs, the reference fields stay null and isLeakCanaryEnabled stays false, so
 * BaseApp code must not touch them earlier.
 */
package com.velvitra.lawnapp.base;

import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.appdata.LumberYard;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve any number of BaseApp objects, because injectMembers asks the providers
 * for values on each call rather than caching them.
 */
public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<ActivityHierarchyServer> activityHierarchyServerProvider;

  private final Provider<LumberYard> lumberYardProvider;

  /**
   * The setter takes a primitive boolean, so a null from this provider would throw a
   * NullPointerException on unboxing inside injectMembers.
   */
  private final Provider<Boolean> isLeakCanaryEnabledProvider;

  /**
   * This and showReengagementPrefProvider have the same type. Which preference lands in which
   * field is fixed only by the argument position the caller uses, because the compiler cannot tell
   * the two apart.
   */
  private final Provider<BooleanPreference> notificationPrefProvider;

  private final Provider<BooleanPreference> showReengagementPrefProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  public BaseApp_MembersInjector(
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider,
      Provider<LumberYard> lumberYardProvider,
      Provider<Boolean> isLeakCanaryEnabledProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    this.activityHierarchyServerProvider = activityHierarchyServerProvider;
    this.lumberYardProvider = lumberYardProvider;
    this.isLeakCanaryEnabledProvider = isLeakCanaryEnabledProvider;
    this.notificationPrefProvider = notificationPrefProvider;
    this.showReengagementPrefProvider = showReengagementPrefProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
  }

  public static MembersInjector<BaseApp> create(
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider,
      Provider<LumberYard> lumberYardProvider,
      Provider<Boolean> isLeakCanaryEnabledProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    return new BaseApp_MembersInjector(activityHierarchyServerProvider, lumberYardProvider, isLeakCanaryEnabledProvider, notificationPrefProvider, showReengagementPrefProvider, appsFlyerTrackingHelperProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    // Injecting the same BaseApp a second time replaces all six fields with whatever the providers
    // return then.
    injectActivityHierarchyServer(instance, activityHierarchyServerProvider.get());
    injectLumberYard(instance, lumberYardProvider.get());
    injectIsLeakCanaryEnabled(instance, isLeakCanaryEnabledProvider.get());
    injectNotificationPref(instance, notificationPrefProvider.get());
    injectShowReengagementPref(instance, showReengagementPrefProvider.get());
    injectAppsFlyerTrackingHelper(instance, appsFlyerTrackingHelperProvider.get());
  }

  public static void injectActivityHierarchyServer(BaseApp instance,
      ActivityHierarchyServer activityHierarchyServer) {
    instance.activityHierarchyServer = activityHierarchyServer;
  }

  public static void injectLumberYard(BaseApp instance, LumberYard lumberYard) {
    instance.lumberYard = lumberYard;
  }

  public static void injectIsLeakCanaryEnabled(BaseApp instance, boolean isLeakCanaryEnabled) {
    instance.isLeakCanaryEnabled = isLeakCanaryEnabled;
  }

  public static void injectNotificationPref(BaseApp instance,
      BooleanPreference notificationPref) {
    instance.notificationPref = notificationPref;
  }

  public static void injectShowReengagementPref(BaseApp instance,
      BooleanPreference showReengagementPref) {
    instance.showReengagementPref = showReengagementPref;
  }

  public static void injectAppsFlyerTrackingHelper(BaseApp instance,
      AppsFlyerTrackingHelper appsFlyerTrackingHelper) {
    instance.appsFlyerTrackingHelper = appsFlyerTrackingHelper;
  }
}
