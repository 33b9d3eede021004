/*
 * Assembles an OverviewAdapter from four dependencies: Resources, today's LocalDate, a
 * SeasonHelper and a TrackingHelper, each held as a Provider and resolved only when get() runs.
 * provideInstance pulls the four values and passes them to the static proxy, which calls
 * HomeActivityModule.provideOverviewAdapter and refuses a null result. The constructor and create
 * only store the providers, so building the factory resolves nothing.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.ui.home.overview.OverviewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class HomeActivityModule_ProvideOverviewAdapterFactory
    implements Factory<OverviewAdapter> {
  private final HomeActivityModule module;

  private final Provider<Resources> resProvider;

  /**
   * Resolved per get(), so the adapter gets the provider's date at the time the adapter is
   * created.
   */
  private final Provider<LocalDate> todayProvider;

  private final Provider<SeasonHelper> seasonHelperProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public HomeActivityModule_ProvideOverviewAdapterFactory(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.todayProvider = todayProvider;
    this.seasonHelperProvider = seasonHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public OverviewAdapter get() {
    return provideInstance(
        module, resProvider, todayProvider, seasonHelperProvider, trackingHelperProvider);
  }

  public static OverviewAdapter provideInstance(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // Arguments resolve in declaration order: Resources, date, SeasonHelper, then TrackingHelper;
    // if one provider throws, the later ones are never asked.
    return proxyProvideOverviewAdapter(
        module,
        resProvider.get(),
        todayProvider.get(),
        seasonHelperProvider.get(),
        trackingHelperProvider.get());
  }

  public static HomeActivityModule_ProvideOverviewAdapterFactory create(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider,
      Provider<SeasonHelper> seasonHelperProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new HomeActivityModule_ProvideOverviewAdapterFactory(
        module, resProvider, todayProvider, seasonHelperProvider, trackingHelperProvider);
  }

  /**
   * Static so callers that already hold the four values can build the adapter without going
   * through any Provider.
   */
  public static OverviewAdapter proxyProvideOverviewAdapter(
      HomeActivityModule instance,
      Resources res,
      LocalDate today,
      SeasonHelper seasonHelper,
      TrackingHelper tracker) {
    return Preconditions.checkNotNull(
        instance.provideOverviewAdapter(res, today, seasonHelper, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
