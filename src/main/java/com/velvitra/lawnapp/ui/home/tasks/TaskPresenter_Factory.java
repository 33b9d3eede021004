/*
 * Builds TaskPresenter objects for the dependency graph from nine providers. get() passes the
 * stored providers to provideInstance, which calls get() on each one in constructor order and
 * passes the results to the presenter constructor. create() only wraps providers in a factory.
 * newTaskPresenter skips providers for callers that already hold the values. Three providers share
 * the BooleanPreference type, so their position alone decides which preference the presenter
 * treats as reengagement, multiple-lawns or notification flag.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Dagger factory for TaskPresenter. Every get() builds a new instance; the component scopes it.
 */
public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SeasonHelper> seasonHelperProvider;

  private final Provider<Resources> resProvider;

  /**
   * The date is read from this provider each time a presenter is built, not when the factory is
   * made.
   */
  private final Provider<LocalDate> todayProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * This and the next two fields have the same type, so swapping them in a call still compiles but
   * hands the presenter the wrong preference.
   */
  private final Provider<BooleanPreference> showReengagementPrefProvider;

  private final Provider<BooleanPreference> showMultipleLawnsPrefProvider;

  private final Provider<BooleanPreference> notificationPrefProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TaskPresenter_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are only stored here; none is resolved until get() or provideInstance runs.
    this.sessionManagerProvider = sessionManagerProvider;
    this.seasonHelperProvider = seasonHelperProvider;
    this.resProvider = resProvider;
    this.todayProvider = todayProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.showReengagementPrefProvider = showReengagementPrefProvider;
    this.showMultipleLawnsPrefProvider = showMultipleLawnsPrefProvider;
    this.notificationPrefProvider = notificationPrefProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TaskPresenter get() {
    // Each call resolves every provider again and returns a new presenter.
    return provideInstance(
        sessionManagerProvider,
        seasonHelperProvider,
        resProvider,
        todayProvider,
        trackingHelperProvider,
        showReengagementPrefProvider,
        showMultipleLawnsPrefProvider,
        notificationPrefProvider,
        sharedPreferencesProvider);
  }

  public static TaskPresenter provideInstance(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Java evaluates these arguments left to right, so if an early provider throws, the later ones
    // are never asked and no presenter is built.
    return new TaskPresenter(
        sessionManagerProvider.get(),
        seasonHelperProvider.get(),
        resProvider.get(),
        todayProvider.get(),
        trackingHelperProvider.get(),
        showReengagementPrefProvider.get(),
        showMultipleLawnsPrefProvider.get(),
        notificationPrefProvider.get(),
        sharedPreferencesProvider.get());
  }

  /**
   * Static entry point used to bind providers into a factory; it does no resolving itself.
   */
  public static TaskPresenter_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BooleanPreference> showReengagementPrefProvider,
      Provider<BooleanPreference> showMultipleLawnsPrefProvider,
      Provider<BooleanPreference> notificationPrefProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TaskPresenter_Factory(
        sessionManagerProvider,
        seasonHelperProvider,
        resProvider,
        todayProvider,
        trackingHelperProvider,
        showReengagementPrefProvider,
        showMultipleLawnsPrefProvider,
        notificationPrefProvider,
        sharedPreferencesProvider);
  }

  /**
   * Takes already-resolved values in the same order as provideInstance, for callers that build the
   * presenter outside the providers.
   */
  public static TaskPresenter newTaskPresenter(
      SessionManager sessionManager,
      SeasonHelper seasonHelper,
      Resources res,
      LocalDate today,
      TrackingHelper trackingHelper,
      BooleanPreference showReengagementPref,
      BooleanPreference showMultipleLawnsPref,
      BooleanPreference notificationPref,
      SharedPreferences sharedPreferences) {
    return new TaskPresenter(
        sessionManager,
        seasonHelper,
        res,
        today,
        trackingHelper,
        showReengagementPref,
        showMultipleLawnsPref,
        notificationPref,
        sharedPreferences);
  }
}
