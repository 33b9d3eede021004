/*
 * Builds a HomeFragmentPresenter on demand from sixteen providers held in final fields. get passes
 * those fields to the static provideInstance. provideInstance resolves fifteen of the providers
 * into constructor arguments, constructs the presenter, then hands the sixteenth value to
 * HomeFragmentPresenter_MembersInjector to fill the shared-preferences field. create is the static
 * entry that wraps a set of providers in a new factory. The factory keeps no presenter of its own,
 * so each get constructs a new one and asks every provider again.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Supplies HomeFragmentPresenter: the fifteen constructor arguments in the constructor's order,
 * then the injected shared-preferences field.
 */
public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<VelvitraApi> apiProvider;

  private final Provider<VelvitraApiClient> apiClientProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SeasonHelper> seasonHelperProvider;

  /**
   * The presenter receives the LocalDate value, not this provider, so the date a presenter works
   * with is the one resolved when it was built.
   */
  private final Provider<LocalDate> todayProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<TaskAdapter> taskAdapterProvider;

  /**
   * Three providers share the BooleanPreference type, so only argument position keeps them apart.
   * Swapping two of them in create or the constructor still compiles but hands the presenter the
   * wrong preference.
   */
  private final Provider<BooleanPreference> showReengagementPrefProvider;

  private final Provider<BooleanPreference> showMultipleLawnsPrefProvider;

  private final Provider<ListPreference> groupIdsPrefProvider;

  private final Provider<BooleanPreference> notificationPrefProvider;

  /**
   * Typed only as String, so nothing but its position ties this value to the matching presenter
   * argument.
   */
  private final Provider<String> velvitraProgramBaseUrlProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  /**
   * This value is not a constructor argument; it goes through the members injector after the
   * presenter exists.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so creating the factory
   * triggers none of the dependencies.
   */
  public HomeFragmentPresenter_Factory(Provider<Gson> gsonProvider,
      Provider<VelvitraApi> apiProvider, Provider<VelvitraApiClient> apiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<SeasonHelper> seasonHelperProvider,
      Provider<LocalDate> todayProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<TaskAdapter> taskAdapterProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider,
      Provider<ListPreference> groupIdsPrefProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<String> velvitraProgramBaseUrlProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.apiClientProvider = apiClientProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.seasonHelperProvider = seasonHelperProvider;
    this.todayProvider = todayProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.taskAdapterProvider = taskAdapterProvider;
    this.showReengagementPrefProvider = showReengagementPrefProvider;
    this.showMultipleLawnsPrefProvider = showMultipleLawnsPrefProvider;
    this.groupIdsPrefProvider = groupIdsPrefProvider;
    this.notificationPrefProvider = notificationPrefProvider;
    this.velvitraProgramBaseUrlProvider = velvitraProgramBaseUrlProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    return provideInstance(gsonProvider, apiProvider, apiClientProvider, lspaasApiClientProvider,
        sessionManagerProvider, seasonHelperProvider, todayProvider, trackingHelperProvider,
        taskAdapterProvider, showReengagementPrefProvider, showMultipleLawnsPrefProvider,
        groupIdsPrefProvider, notificationPrefProvider, velvitraProgramBaseUrlProvider,
        appsFlyerTrackingHelperProvider, sharedPreferencesProvider);
  }

  /**
   * Static and driven only by its arguments, so it builds a presenter the same way whether or not
   * a factory object exists. Java evaluates the constructor arguments left to right, so the
   * providers are asked in parameter order, gson first and shared preferences last.
   */
  public static HomeFragmentPresenter provideInstance(Provider<Gson> gsonProvider,
      Provider<VelvitraApi> apiProvider, Provider<VelvitraApiClient> apiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<SeasonHelper> seasonHelperProvider,
      Provider<LocalDate> todayProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<TaskAdapter> taskAdapterProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider,
      Provider<ListPreference> groupIdsPrefProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<String> velvitraProgramBaseUrlProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Argument order must match HomeFragmentPresenter's constructor exactly. If a provider throws
    // here, no presenter is returned and the injector below never runs.
    HomeFragmentPresenter instance = new HomeFragmentPresenter(gsonProvider.get(), apiProvider.get(),
        apiClientProvider.get(), lspaasApiClientProvider.get(), sessionManagerProvider.get(),
        seasonHelperProvider.get(), todayProvider.get(), trackingHelperProvider.get(),
        taskAdapterProvider.get(), showReengagementPrefProvider.get(),
        showMultipleLawnsPrefProvider.get(), groupIdsPrefProvider.get(),
        notificationPrefProvider.get(), velvitraProgramBaseUrlProvider.get(),
        appsFlyerTrackingHelperProvider.get());
    // The field is set right after construction, before anyone else sees the presenter.
    HomeFragmentPresenter_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // By this point the presenter holds both its constructor values and its shared-preferences
    // field.
    return instance;
  }

  /**
   * Same parameter order as the constructor; it only wraps the providers and resolves none of
   * them.
   */
  public static HomeFragmentPresenter_Factory create(Provider<Gson> gsonProvider,
      Provider<VelvitraApi> apiProvider, Provider<VelvitraApiClient> apiClientProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<SeasonHelper> seasonHelperProvider,
      Provider<LocalDate> todayProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<TaskAdapter> taskAdapterProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider,
      Provider<ListPreference> groupIdsPrefProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<String> velvitraProgramBaseUrlProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Passes the sixteen providers through unchanged, in the same order.
    return new HomeFragmentPresenter_Factory(gsonProvider, apiProvider, apiClientProvider,
        lspaasApiClientProvider, sessionManagerProvider, seasonHelperProvider, todayProvider,
        trackingHelperProvider, taskAdapterProvider, showReengagementPrefProvider,
        showMultipleLawnsPrefProvider, groupIdsPrefProvider, notificationPrefProvider,
        velvitraProgramBaseUrlProvider, appsFlyerTrackingHelperProvider, sharedPreferencesProvider);
  }
}
