/*
 * Each get() takes SharedPreferences from prefsProvider and passes them to
 * DataModule.provideLastKnownSeason. That method wraps them as an IntPreference under the key
 * "last_known_season" and, unlike the boolean flags, passes no default value.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.IntPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the IntPreference holding the last season the app saw.
 */
public final class DataModule_ProvideLastKnownSeasonFactory implements Factory<IntPreference> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideLastKnownSeasonFactory(DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IntPreference get() {
    return provideInstance(module, prefsProvider);
  }

  /**
   * prefsProvider.get() runs on every call, so the preferences are fetched each time and never
   * stored in this class.
   */
  public static IntPreference provideInstance(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideLastKnownSeason(module, prefsProvider.get());
  }

  public static DataModule_ProvideLastKnownSeasonFactory create(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideLastKnownSeasonFactory(module, prefsProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException carrying the message below, so
   * callers never get null.
   */
  public static IntPreference proxyProvideLastKnownSeason(DataModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideLastKnownSeason(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
