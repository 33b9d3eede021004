/*
 * Adapts ProductionVelvitraModule.provideSeasonHelper to a Provider<SeasonHelper>. It holds the
 * module plus providers for the last-known-season preference and today's date. Each get() pulls
 * fresh values from both providers and builds a new SeasonHelper, so a helper built after midnight
 * sees the new date.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class ProductionVelvitraModule_ProvideSeasonHelperFactory implements Factory<SeasonHelper> {
  private final ProductionVelvitraModule module;

  private final Provider<IntPreference> seasonPrefProvider;

  private final Provider<LocalDate> todayProvider;

  public ProductionVelvitraModule_ProvideSeasonHelperFactory(ProductionVelvitraModule module, Provider<IntPreference> seasonPrefProvider, Provider<LocalDate> todayProvider) {
    this.module = module;
    this.seasonPrefProvider = seasonPrefProvider;
    this.todayProvider = todayProvider;
  }

  @Override public SeasonHelper get() {
    return provideInstance(module, seasonPrefProvider, todayProvider);
  }

  public static SeasonHelper provideInstance(ProductionVelvitraModule module, Provider<IntPreference> seasonPrefProvider, Provider<LocalDate> todayProvider) {
    // Both providers are read here at call time, season preference first; an exception from either
    // one escapes before the module method runs.
    return proxyProvideSeasonHelper(module, seasonPrefProvider.get(), todayProvider.get());
  }

  public static ProductionVelvitraModule_ProvideSeasonHelperFactory create(ProductionVelvitraModule module, Provider<IntPreference> seasonPrefProvider, Provider<LocalDate> todayProvider) {
    return new ProductionVelvitraModule_ProvideSeasonHelperFactory(module, seasonPrefProvider, todayProvider);
  }

  public static SeasonHelper proxyProvideSeasonHelper(ProductionVelvitraModule instance, IntPreference seasonPref, LocalDate today) {
    return Preconditions.checkNotNull(instance.provideSeasonHelper(seasonPref, today), "Cannot return null from a non-@Nullable @Provides method");
  }
}
