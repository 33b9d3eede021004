package com.velvitra.lawnapp.base;

import android.app.Application;

import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.appdata.LumberYard;
import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.prefs.BooleanPreference;

import javax.inject.Inject;

/**
 * Base Application. Holds the app-wide singletons the Application itself needs; the subclass builds
 * the graph, injects these fields and hands out the {@link Launcher}.
 */
public abstract class BaseApp extends Application {

  @Inject protected ActivityHierarchyServer activityHierarchyServer;
  @Inject protected LumberYard lumberYard;
  @Inject protected boolean isLeakCanaryEnabled;
  @Inject @Qualifiers.Notification protected BooleanPreference notificationPref;
  @Inject @Qualifiers.ShowReengagement protected BooleanPreference showReengagementPref;
  @Inject protected AppsFlyerTrackingHelper appsFlyerTrackingHelper;

  /**
   * The navigator between the app's top-level screens.
   */
  public abstract Launcher getLauncher();
}
