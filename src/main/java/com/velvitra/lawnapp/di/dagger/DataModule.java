package com.velvitra.lawnapp.di.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.annotation.TagType;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.IntPreference;
import com.velvitra.lawnapp.prefs.ListPreference;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import okhttp3.OkHttpClient;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Provides storage, serialization and the HTTP-backed clients within the
 * {@link com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent VelvitraAppComponent} graph.
 */
@Module(includes = ReleaseApiModule.class)
public class DataModule {

  private static final String PREFS_NAME = "velvitra";

  /**
   * Dates travel as ISO-8601 strings ("2020-04-15", "2020-04-15T08:30:00"), both to the backends
   * and into the session JSON kept in the preferences.
   */
  private static final TypeAdapter<LocalDate> LOCAL_DATE_ADAPTER = new TypeAdapter<LocalDate>() {
    @Override public void write(JsonWriter out, LocalDate value) throws IOException {
      out.value(value.toString());
    }

    @Override public LocalDate read(JsonReader in) throws IOException {
      return LocalDate.parse(in.nextString());
    }
  }.nullSafe();

  private static final TypeAdapter<LocalDateTime> LOCAL_DATE_TIME_ADAPTER =
      new TypeAdapter<LocalDateTime>() {
        @Override public void write(JsonWriter out, LocalDateTime value) throws IOException {
          out.value(value.toString());
        }

        @Override public LocalDateTime read(JsonReader in) throws IOException {
          return LocalDateTime.parse(in.nextString());
        }
      }.nullSafe();

  @Provides
  @PerApp
  SharedPreferences provideSharedPreferences(Application app) {
    return app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  @Provides
  @PerApp
  Gson provideGson() {
    return new GsonBuilder()
        .registerTypeAdapter(LocalDate.class, LOCAL_DATE_ADAPTER)
        .registerTypeAdapter(LocalDateTime.class, LOCAL_DATE_TIME_ADAPTER)
        // A @TagType field is derived from the raw JSON value that another field holds.
        .setExclusionStrategies(new ExclusionStrategy() {
          @Override
          public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(TagType.class) != null;
          }

          @Override
          public boolean shouldSkipClass(Class<?> type) {
            return false;
          }
        })
        .create();
  }

  @Provides
  @PerApp
  SessionManager provideSessionManager(SharedPreferences prefs, Gson gson) {
    return new SessionManager(prefs, gson);
  }

  @Provides
  @PerApp
  TrackingHelper provideTrackingHelper() {
    return new TrackingHelper();
  }

  @Provides
  @PerApp
  LspaasDatabase provideLspaasDatabase(Application app) {
    return Room.databaseBuilder(app, LspaasDatabase.class, LspaasDatabase.DATABASE_NAME).build();
  }

  @Provides
  @PerApp
  LawnZoneDrupalApiClient provideLawnZoneDrupalApiClient(Gson gson, OkHttpClient client) {
    return new LawnZoneDrupalApiClient(gson, client,
        ReleaseApiModule.backend(LawnZoneDrupalApiClient.PROD_URL));
  }

  /**
   * Push notifications are on until the user turns them off.
   */
  @Provides
  @PerApp
  @Qualifiers.Notification
  BooleanPreference provideNotificationPref(SharedPreferences prefs) {
    return new BooleanPreference(prefs, "notifications_enabled", true);
  }

  /**
   * Cleared when the user acts on or dismisses a reengagement card.
   */
  @Provides
  @PerApp
  @Qualifiers.ShowReengagement
  BooleanPreference provideReengagementPref(SharedPreferences prefs) {
    return new BooleanPreference(prefs, "show_reengagement", true);
  }

  /**
   * Cleared once the user has accepted the multiple-lawns introduction.
   */
  @Provides
  @PerApp
  @Qualifiers.NewToMultipleLawns
  BooleanPreference provideNewToMultipleLawns(SharedPreferences prefs) {
    return new BooleanPreference(prefs, "new_to_multiple_lawns", true);
  }

  /**
   * The badge on the new AMS content shows until the user has seen it.
   */
  @Provides
  @PerApp
  @Qualifiers.showAmsNewFeatureBadge
  BooleanPreference provideAmsNewFeatureBadgeShown(SharedPreferences prefs) {
    return new BooleanPreference(prefs, "show_ams_new_feature_badge", true);
  }

  /**
   * Whether the user has already been asked to rate the products.
   */
  @Provides
  @PerApp
  BooleanPreference provideProductRatingPref(SharedPreferences prefs) {
    return new BooleanPreference(prefs, "product_rating_shown", false);
  }

  /**
   * The AMS group ids of the user's lawns, saved by the home screen and read by the tips screen.
   */
  @Provides
  @PerApp
  @Qualifiers.groupIdsPref
  ListPreference provideGroupIdsPreference(SharedPreferences prefs) {
    return new ListPreference(prefs, "group_ids");
  }

  @Provides
  @PerApp
  @Qualifiers.LastKnownSeason
  IntPreference provideLastKnownSeason(SharedPreferences prefs) {
    return new IntPreference(prefs, "last_known_season");
  }
}
