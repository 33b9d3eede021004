/*
 * Lists what the app-wide component can hand out and which objects it can fill. The two inject
 * methods set the @Inject fields of the Application and of activities. Every other method returns
 * one binding, and several are told apart only by a qualifier annotation, for example the two
 * Picasso instances and the BooleanPreference variants. Code that needs a dependency outside field
 * injection asks this interface directly.
 */
package com.velvitra.lawnapp.base;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LawnZoneDrupalApiClient;
import com.velvitra.lawnapp.api.LspaasApi;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApi;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.LumberYard;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.deeplink.BranchProcessor;
import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.prefs.ListPreference;

import io.branch.referral.Branch;
import io.heady.ams.AmsConfig;
import io.heady.ams.api.AmsApi;

import java.util.Set;

import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

/**
 * The app-wide bindings every component exposes. Activity components depend on
 * {@link com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent VelvitraAppComponent}
 * and reach the singletons through these provision methods.
 */
public interface VelvitraGraph {

  void inject(BaseApp baseApp);

  void inject(BaseActivity baseActivity);

  Application application();

  Resources resources();

  ActivityHierarchyServer activityHierarchyServer();

  AppContainer appContainer();

  InputMethodManager inputMethodManager();

  ConnectivityManager connectivityManager();

  NotificationManager notificationManager();

  Launcher getLauncher();

  LumberYard lumberYard();

  /**
   * Returned as a primitive, so the binding behind it must never yield null.
   */
  boolean leakCanaryEnabled();

  Clock clock();

  @Qualifiers.Today LocalDate today();

  SeasonHelper seasonHelper();

  /** The shared base client, without the API interceptors. */
  OkHttpClient client();

  Gson gson();

  Picasso picasso();

  @Qualifiers.Lspaas Picasso lspaasPicasso();

  @Qualifiers.ImageBaseUrl String ImageBaseUrl();

  @Qualifiers.VelvitraProgramBaseUrl String velvitraProgramBaseUrl();

  VelvitraApi velvitraApi();

  VelvitraApiClient velvitraApiClient();

  LspaasApi lspaasApi();

  LspaasApiClient LspaasApiClient();

  LawnZoneDrupalApiClient lawnZoneDrupalApiClient();

  AmsApi amsAPI();

  AmsConfig amsConfig();

  LspaasDatabase lspaasDatabase();

  SessionManager sessionManager();

  SharedPreferences sharedPreferences();

  @Qualifiers.Notification BooleanPreference notificationPref();

  @Qualifiers.ShowReengagement BooleanPreference showReengagementPref();

  @Qualifiers.NewToMultipleLawns BooleanPreference newToMultipleLawns();

  @Qualifiers.showAmsNewFeatureBadge BooleanPreference showAmsNewFeatureBadgePref();

  /**
   * The only BooleanPreference here without a qualifier, so it is the binding any unqualified
   * BooleanPreference request receives.
   */
  BooleanPreference productRatingPref();

  @Qualifiers.groupIdsPref ListPreference groupIdsPrefs();

  TrackingHelper trackingHelper();

  AppsFlyerTrackingHelper appsFlyerTrackingHelper();

  Branch branch();

  Set<Deeplink> deeplinks();

  BranchProcessor branchProcessor();

  Gigya gigya();
}
