/*
 * Builds a GrassTypeAdapter on each get(): provideInstance pulls a Picasso and a TrackingHelper
 * from their providers and passes both to the held module's provideGrassTypeAdapter, whose result
 * must be non-null. The static create and provideInstance let the same path run without holding a
 * factory.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvideGrassTypeAdapterFactory implements Factory<GrassTypeAdapter> {
  private final LawnCarePlanActivityModule module;

  private final Provider<Picasso> picassoProvider;

  /**
   * Fetched fresh on every adapter build; the factory keeps only the provider, never a
   * TrackingHelper.
   */
  private final Provider<TrackingHelper> trackerProvider;

  public LawnCarePlanActivityModule_ProvideGrassTypeAdapterFactory(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<TrackingHelper> trackerProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GrassTypeAdapter get() {
    return provideInstance(module, picassoProvider, trackerProvider);
  }

  public static GrassTypeAdapter provideInstance(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<TrackingHelper> trackerProvider) {
    // Picasso is requested before the tracker, matching the module method's parameter order
    // (picasso, tracker).
    return proxyProvideGrassTypeAdapter(module, picassoProvider.get(), trackerProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvideGrassTypeAdapterFactory create(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<TrackingHelper> trackerProvider) {
    return new LawnCarePlanActivityModule_ProvideGrassTypeAdapterFactory(module, picassoProvider, trackerProvider);
  }

  public static GrassTypeAdapter proxyProvideGrassTypeAdapter(LawnCarePlanActivityModule instance, Picasso picasso, TrackingHelper tracker) {
    // A null adapter from the module becomes a NullPointerException carrying this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideGrassTypeAdapter(picasso, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
