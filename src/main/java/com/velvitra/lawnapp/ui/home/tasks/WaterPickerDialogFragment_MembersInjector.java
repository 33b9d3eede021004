/*
 * Fills the four injectable fields of a WaterPickerDialogFragment from the providers given at
 * construction. injectMembers asks each provider once per call, in a fixed order: shared
 * preferences, session manager, Gson, then tracking helper. It passes each value to a static
 * setter that assigns the fragment field directly. Those setters can also be called on their own
 * to set a single field. Because the fields are assigned by plain field access rather than
 * reflection, they must stay visible to this package.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterPickerDialogFragment_MembersInjector implements MembersInjector<WaterPickerDialogFragment> {
  /**
   * Providers are held rather than resolved values, so each injectMembers call gets whatever the
   * provider returns at that moment. Depending on its binding, that may be a new object or a
   * shared one.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public WaterPickerDialogFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gsonProvider = gsonProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<WaterPickerDialogFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new WaterPickerDialogFragment_MembersInjector(sharedPreferencesProvider,
        sessionManagerProvider, gsonProvider, trackingHelperProvider);
  }

  /**
   * Must run before the fragment reads any of these fields, because they stay null until then.
   */
  @Override
  public void injectMembers(WaterPickerDialogFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectSharedPreferences(WaterPickerDialogFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSessionManager(WaterPickerDialogFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectGson(WaterPickerDialogFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectTrackingHelper(WaterPickerDialogFragment instance,
      TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
