/*
 * Creates a MapPresenter on each get() by taking a TrackingHelper from its provider and passing it
 * to the held LawnCarePlanActivityModule's provideMapPresenter, then rejecting a null presenter
 * with NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.ui.lcp.trace.MapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvideMapPresenterFactory implements Factory<MapPresenter> {
  private final LawnCarePlanActivityModule module;

  /**
   * Only the provider is kept; a TrackingHelper is requested each time a presenter is built, so it
   * is never requested if get() is never called.
   */
  private final Provider<TrackingHelper> trackerProvider;

  public LawnCarePlanActivityModule_ProvideMapPresenterFactory(LawnCarePlanActivityModule module, Provider<TrackingHelper> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MapPresenter get() {
    return provideInstance(module, trackerProvider);
  }

  public static MapPresenter provideInstance(LawnCarePlanActivityModule module, Provider<TrackingHelper> trackerProvider) {
    return proxyProvideMapPresenter(module, trackerProvider.get());
  }

  /**
   * Equivalent to the public constructor; both only store the module and the provider.
   */
  public static LawnCarePlanActivityModule_ProvideMapPresenterFactory create(LawnCarePlanActivityModule module, Provider<TrackingHelper> trackerProvider) {
    return new LawnCarePlanActivityModule_ProvideMapPresenterFactory(module, trackerProvider);
  }

  public static MapPresenter proxyProvideMapPresenter(LawnCarePlanActivityModule instance, TrackingHelper tracker) {
    // The module's presenter is returned as is when it is non-null.
    return Preconditions.checkNotNull(instance.provideMapPresenter(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
