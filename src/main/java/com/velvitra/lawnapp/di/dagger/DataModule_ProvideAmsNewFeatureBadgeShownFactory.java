/*
 * Each get() takes the SharedPreferences from prefsProvider and passes them to
 * DataModule.provideAmsNewFeatureBadgeShown. That method wraps them as a BooleanPreference under
 * the key "show_ams_new_feature_badge", with true as its default. This class keeps no built
 * preference, so any sharing of one instance relies on whoever holds the factory.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BooleanPreference that remembers whether the new-feature badge was seen.
 */
public final class DataModule_ProvideAmsNewFeatureBadgeShownFactory implements Factory<BooleanPreference> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideAmsNewFeatureBadgeShownFactory(DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, prefsProvider);
  }

  /**
   * prefsProvider.get() is called on every call rather than once when the factory is built.
   */
  public static BooleanPreference provideInstance(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideAmsNewFeatureBadgeShown(module, prefsProvider.get());
  }

  public static DataModule_ProvideAmsNewFeatureBadgeShownFactory create(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideAmsNewFeatureBadgeShownFactory(module, prefsProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the message
   * below, so get() never hands back null.
   */
  public static BooleanPreference proxyProvideAmsNewFeatureBadgeShown(DataModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideAmsNewFeatureBadgeShown(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
