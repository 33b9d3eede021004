/*
 * Holds eight providers. In injectMembers it sets the presenter and tracking helper through the
 * base fragment's setters, then the fragment's six own fields in declaration order, each from one
 * get() call. The static setters write the fields directly, so they can also be used alone with a
 * ready value.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.app.NotificationManager;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.velvitra.lawnapp.di.util.SeasonHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Injects the presenter and tracking helper through the base fragment's injector, then the
 * fragment's own fields.
 */
public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TaskAdapter> adapterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SeasonHelper> seasonHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The date is taken once at injection and stored, so a fragment that outlives midnight still
   * holds the earlier day.
   */
  private final Provider<LocalDate> todayProvider;

  /**
   * Arguments are stored in the order given, and create keeps the same order.
   */
  public TaskFragment_MembersInjector(
      Provider<TaskPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<TaskAdapter> adapterProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.adapterProvider = adapterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.seasonHelperProvider = seasonHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.todayProvider = todayProvider;
  }

  /**
   * Static factory that forwards to the constructor unchanged.
   */
  public static MembersInjector<TaskFragment> create(
      Provider<TaskPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<TaskAdapter> adapterProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDate> todayProvider) {
    return new TaskFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        picassoProvider,
        adapterProvider,
        notificationManagerProvider,
        seasonHelperProvider,
        sessionManagerProvider,
        todayProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // Base fields come first, through BaseFragment_MembersInjector's setters.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSeasonHelper(instance, seasonHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    // today is set last; once stored, it is a plain value and is no longer tied to the provider.
    injectToday(instance, todayProvider.get());
  }

  public static void injectPicasso(TaskFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAdapter(TaskFragment instance, TaskAdapter adapter) {
    // Assigns the list adapter as given, null included.
    instance.adapter = adapter;
  }

  public static void injectNotificationManager(TaskFragment instance,
      NotificationManager notificationManager) {
    // Stores the notification service handed in; nothing is fetched from a context here.
    instance.notificationManager = notificationManager;
  }

  public static void injectSeasonHelper(TaskFragment instance, SeasonHelper seasonHelper) {
    instance.seasonHelper = seasonHelper;
  }

  public static void injectSessionManager(TaskFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectToday(TaskFragment instance, LocalDate today) {
    // Writes the date value straight into the fragment's field.
    instance.today = today;
  }
}
