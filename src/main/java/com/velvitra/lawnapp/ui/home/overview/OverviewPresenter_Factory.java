/*
 * Builds OverviewPresenter instances for dependency injection. get() reads one value from each of
 * the four providers at call time and passes them straight to the presenter's constructor, so each
 * call yields a new presenter with whatever date the today provider returns at that moment.
 * create() wraps providers into a factory, and newOverviewPresenter() skips providers and takes
 * ready values.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.content.res.Resources;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Supplies OverviewPresenter from session, resources, tracking and today providers, in the
 * constructor's order.
 */
public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Resources> resProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<LocalDate> todayProvider;

  public OverviewPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<LocalDate> todayProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.resProvider = resProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.todayProvider = todayProvider;
  }

  @Override
  public OverviewPresenter get() {
    // Delegates to the static builder, so code holding only providers and this factory share one
    // construction path.
    return provideInstance(sessionManagerProvider, resProvider, trackingHelperProvider, todayProvider);
  }

  public static OverviewPresenter provideInstance(Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<LocalDate> todayProvider) {
    // Arguments must stay in the constructor's order: session, resources, tracking, then today.
    return new OverviewPresenter(
        sessionManagerProvider.get(), resProvider.get(), trackingHelperProvider.get(), todayProvider.get());
  }

  public static OverviewPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Resources> resProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<LocalDate> todayProvider) {
    return new OverviewPresenter_Factory(
        sessionManagerProvider, resProvider, trackingHelperProvider, todayProvider);
  }

  public static OverviewPresenter newOverviewPresenter(SessionManager sessionManager,
      Resources res, TrackingHelper trackingHelper, LocalDate today) {
    return new OverviewPresenter(sessionManager, res, trackingHelper, today);
  }
}
