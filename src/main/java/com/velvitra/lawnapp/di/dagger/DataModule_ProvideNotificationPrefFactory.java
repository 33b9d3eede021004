/*
 * On each get(), the SharedPreferences come from prefsProvider and go to
 * DataModule.provideNotificationPref. That method wraps them as a BooleanPreference keyed
 * "notifications_enabled", with true as its default. Nothing is stored between calls, so each
 * get() returns a new wrapper.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BooleanPreference with the user's push notification choice.
 */
public final class DataModule_ProvideNotificationPrefFactory implements Factory<BooleanPreference> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideNotificationPrefFactory(DataModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, prefsProvider);
  }

  /**
   * The provider is queried on every call rather than once at construction.
   */
  public static BooleanPreference provideInstance(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return proxyProvideNotificationPref(module, prefsProvider.get());
  }

  public static DataModule_ProvideNotificationPrefFactory create(DataModule module, Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideNotificationPrefFactory(module, prefsProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below.
   */
  public static BooleanPreference proxyProvideNotificationPref(DataModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(instance.provideNotificationPref(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
