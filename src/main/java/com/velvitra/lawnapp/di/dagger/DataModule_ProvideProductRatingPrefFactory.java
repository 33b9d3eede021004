/*
 * Each get() passes the SharedPreferences from prefsProvider to
 * DataModule.provideProductRatingPref. That method builds a BooleanPreference keyed
 * "product_rating_shown" whose default is false, unlike the other flags in DataModule, which
 * default to true. The module method carries no qualifier, and this factory caches nothing.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BooleanPreference behind the product rating prompt.
 */
public final class DataModule_ProvideProductRatingPrefFactory implements Factory<BooleanPreference> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideProductRatingPrefFactory(DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, prefsProvider);
  }

  /**
   * Fetches the preferences from the provider again on every call.
   */
  public static BooleanPreference provideInstance(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideProductRatingPref(module, prefsProvider.get());
  }

  public static DataModule_ProvideProductRatingPrefFactory create(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideProductRatingPrefFactory(module, prefsProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static BooleanPreference proxyProvideProductRatingPref(DataModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideProductRatingPref(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
