/*
 * Builds SeedSuccessTimelineAdapter instances for dependency injection from four providers: the
 * host activity, a Picasso image loader, the current date and the tracking helper. Each get()
 * pulls a fresh value from every provider and constructs a new adapter. Whether the adapter gets
 * the same activity or date again therefore depends only on the providers passed to create().
 */
package com.velvitra.lawnapp.ui.seedsuccess;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class SeedSuccessTimelineAdapter_Factory implements Factory<SeedSuccessTimelineAdapter> {
  private final Provider<SeedSuccessTimelineActivity> activityProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<LocalDate> todayProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;

  public SeedSuccessTimelineAdapter_Factory(Provider<SeedSuccessTimelineActivity> activityProvider,
      Provider<Picasso> picassoProvider, Provider<LocalDate> todayProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.activityProvider = activityProvider;
    this.picassoProvider = picassoProvider;
    this.todayProvider = todayProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public SeedSuccessTimelineAdapter get() {
    // Delegates to the static path, so code that holds providers but no factory object builds
    // adapters the same way.
    return provideInstance(activityProvider, picassoProvider, todayProvider, trackingHelperProvider);
  }

  public static SeedSuccessTimelineAdapter provideInstance(
      Provider<SeedSuccessTimelineActivity> activityProvider, Provider<Picasso> picassoProvider,
      Provider<LocalDate> todayProvider, Provider<TrackingHelper> trackingHelperProvider) {
    // Arguments are passed by position as activity, image loader, date, tracking helper; swapping
    // two providers of different types fails to compile, but the order must still be kept.
    return new SeedSuccessTimelineAdapter(activityProvider.get(), picassoProvider.get(),
        todayProvider.get(), trackingHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SeedSuccessTimelineAdapter_Factory create(
      Provider<SeedSuccessTimelineActivity> activityProvider, Provider<Picasso> picassoProvider,
      Provider<LocalDate> todayProvider, Provider<TrackingHelper> trackingHelperProvider) {
    return new SeedSuccessTimelineAdapter_Factory(activityProvider, picassoProvider, todayProvider,
        trackingHelperProvider);
  }
}
