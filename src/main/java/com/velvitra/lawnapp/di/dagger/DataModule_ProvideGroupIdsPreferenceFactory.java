/*
 * Builds the group-ids ListPreference on each get(). The SharedPreferences come from prefsProvider
 * and go to DataModule.provideGroupIdsPreference, which wraps them under the key "group_ids". No
 * instance is kept, so each call yields a new wrapper around that same key.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.ListPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ListPreference of the user's group ids, built from the shared preferences.
 */
public final class DataModule_ProvideGroupIdsPreferenceFactory implements Factory<ListPreference> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideGroupIdsPreferenceFactory(DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ListPreference get() {
    return provideInstance(module, prefsProvider);
  }

  /**
   * The provider is asked again on every call, so whatever it returns at that moment is what gets
   * wrapped.
   */
  public static ListPreference provideInstance(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideGroupIdsPreference(module, prefsProvider.get());
  }

  public static DataModule_ProvideGroupIdsPreferenceFactory create(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideGroupIdsPreferenceFactory(module, prefsProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static ListPreference proxyProvideGroupIdsPreference(DataModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideGroupIdsPreference(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
