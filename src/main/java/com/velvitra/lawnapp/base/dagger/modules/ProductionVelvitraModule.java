package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.di.dagger.ReleaseDataModule;
import com.velvitra.lawnapp.di.util.SeasonHelper;
import com.velvitra.lawnapp.prefs.IntPreference;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.LocalDate;

/**
 * Provides the production-specific dependencies within the
 * {@link com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent VelvitraAppComponent} graph.
 */
@Module(includes = {ProductionUiModule.class, ReleaseDataModule.class})
public final class ProductionVelvitraModule {

  // Unscoped like "today", so each injection sees the current date.
  @Provides
  SeasonHelper provideSeasonHelper(@Qualifiers.LastKnownSeason IntPreference seasonPref,
                                   @Qualifiers.Today LocalDate today) {
    return new SeasonHelper(seasonPref, today);
  }
}
