/*
 * Supplies a BooleanPreference by reading SharedPreferences from its provider and passing it to
 * DataModule.provideReengagementPref. Both the instance get() and the static provideInstance end
 * in the same proxy call, so the module method runs on every get() and nothing is cached in this
 * class.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.velvitra.lawnapp.prefs.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideReengagementPrefFactory implements Factory<BooleanPreference> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_ProvideReengagementPrefFactory(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BooleanPreference get() {
    return provideInstance(module, prefsProvider);
  }

  public static BooleanPreference provideInstance(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyProvideReengagementPref(module, prefsProvider.get());
  }

  public static DataModule_ProvideReengagementPrefFactory create(DataModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new DataModule_ProvideReengagementPrefFactory(module, prefsProvider);
  }

  public static BooleanPreference proxyProvideReengagementPref(DataModule instance,
      SharedPreferences prefs) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideReengagementPref(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
