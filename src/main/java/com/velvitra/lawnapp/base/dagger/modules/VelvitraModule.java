package com.velvitra.lawnapp.base.dagger.modules;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.gigya.android.sdk.Gigya;
import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.Launcher;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.di.dagger.DataModule;

import dagger.Module;
import dagger.Provides;

import io.branch.referral.Branch;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

/**
 * Provides singleton dependences within the
 * {@link com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent VelvitraAppComponent} graph.
 */
@Module(includes = DataModule.class)
public class VelvitraModule {

  /**
   * The single application instance that the Application, Resources, system service and Launcher
   * bindings all derive from.
   */
  private final BaseApp app;

  /**
   * The caller must pass a non-null app. The null check in provideVelvitraApp only fires on the
   * first injection, not here.
   */
  public VelvitraModule(BaseApp app) {
    this.app = app;
  }

  @Provides
  @PerApp
  BaseApp provideVelvitraApp() {
    return app;
  }

  /**
   * Resources, like the system services below, comes from the Application binding, which is this
   * same app object upcast.
   */
  @Provides
  @PerApp
  Resources provideResources(Application app) {
    return app.getResources();
  }

  /**
   * getSystemService may return null if the service is unavailable. The non-null check on this
   * binding then throws at injection.
   */
  @Provides @PerApp InputMethodManager provideInputMethodManager(Application app) {
    return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  @Provides @PerApp ConnectivityManager provideConnectivityManager(Application app) {
    return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Provides @PerApp NotificationManager provideNotificationManager(Application app) {
    return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Unscoped, so each injection reads the date from the injected Clock's zone and follows it past
   * midnight.
   */
  @Provides
  @Qualifiers.Today
  LocalDate provideToday(Clock clock) {
    return LocalDate.now(clock);
  }

  /**
   * If Branch.getInstance() yields null, for example before Branch is initialised, the non-null
   * check throws at injection.
   */
  @Provides @PerApp Branch provideBranch() {
    return Branch.getInstance();
  }

  /**
   * Delegates to the app. A null launcher fails at injection, not at first use.
   */
  @Provides @PerApp Launcher provideLauncher(BaseApp app) {
    return app.getLauncher();
  }

  /**
   * Unscoped, so every injection point runs this method and calls init again on the shared Gigya
   * instance.
   */
  @Provides Gigya provideGigya() {
    Gigya gigya =  Gigya.getInstance();
    gigya.init("YOUR_GIGYA_API_KEY");
    return gigya;
  }

  /**
   * Exposes the same BaseApp under the framework type for bindings that only need an Application.
   */
  @Provides @PerApp Application provideApplication(BaseApp app) {
    return app;
  }
}
