/*
 * Supplies the TrackingHelper from DataModule.provideTrackingHelper, which takes no inputs, so the
 * factory holds only the module and calls it on each get().
 */
package com.velvitra.lawnapp.di.dagger;

import com.velvitra.lawnapp.analytics.TrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideTrackingHelperFactory implements Factory<TrackingHelper> {
  private final DataModule module;

  public DataModule_ProvideTrackingHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public TrackingHelper get() {
    return provideInstance(module);
  }

  public static TrackingHelper provideInstance(DataModule module) {
    return proxyProvideTrackingHelper(module);
  }

  public static DataModule_ProvideTrackingHelperFactory create(DataModule module) {
    return new DataModule_ProvideTrackingHelperFactory(module);
  }

  public static TrackingHelper proxyProvideTrackingHelper(DataModule instance) {
    // A null return becomes a NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
