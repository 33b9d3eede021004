package com.velvitra.lawnapp;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.di.dagger.BranchBackend;

import io.branch.referral.Branch;

import timber.log.Timber;

/**
 * The Application. Builds the app-wide graph that every activity component depends on and sets up
 * the SDKs the graph hands out.
 */
public class VelvitraApp extends BaseApp {

  private VelvitraAppComponent component;
  private final Launcher launcher = new Launcher();

  @Override
  public void onCreate() {
    super.onCreate();
    // Branch.getInstance(), which the graph provides, returns null until the auto instance exists.
    Branch.getAutoInstance(this);
    if (System.getProperty("velvitra.backend") != null) {
      Branch.getAutoInstance(this, BranchBackend.BRANCH_KEY).setBranchRemoteInterface(new BranchBackend());
    }

    component = VelvitraAppComponent.Initializer.init(this);
    component.inject(this);

    Timber.plant(lumberYard.tree());
    registerActivityLifecycleCallbacks(activityHierarchyServer);
    // The push SDK starts from the user's saved choice.
    LocalyticsHelper.setPushNotification(notificationPref.get());
    // A dismissed reengagement card stays hidden for the rest of this run only.
    showReengagementPref.set(true);
  }

  /**
   * Hands out the app component to {@link Injector#obtain}, as the activities do with theirs.
   */
  @Override
  public Object getSystemService(@NonNull String name) {
    if (Injector.matchesService(name, VelvitraAppComponent.class)) {
      return component;
    }
    return super.getSystemService(name);
  }

  @Override
  public Launcher getLauncher() {
    return launcher;
  }
}
