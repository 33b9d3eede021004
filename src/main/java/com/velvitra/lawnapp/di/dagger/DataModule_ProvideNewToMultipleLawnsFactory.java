/*
 * Each get() asks prefsProvider for the SharedPreferences and hands them to
 * DataModule.provideNewToMultipleLawns. That method wraps them as a BooleanPreference under
 * "new_to_multiple_lawns", with true passed as the default value.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BooleanPreference behind the "new: multiple lawns" card.
 */
public final class DataModule_ProvideNewToMultipleLawnsFactory implements Factory<BooleanPreference> {
  /**
   * Held so every get() can call the module method again; no built preference is cached.
   */
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideNewToMultipleLawnsFactory(DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, prefsProvider);
  }

  public static BooleanPreference provideInstance(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideNewToMultipleLawns(module, prefsProvider.get());
  }

  public static DataModule_ProvideNewToMultipleLawnsFactory create(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideNewToMultipleLawnsFactory(module, prefsProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module method returns null.
   */
  public static BooleanPreference proxyProvideNewToMultipleLawns(DataModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideNewToMultipleLawns(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
