/*
 * Builds a SessionManager from SharedPreferences and Gson, each pulled from its own provider at
 * the moment get() runs. The static provideInstance and proxyProvideSessionManager let the same
 * construction run without a factory instance, and create() is how callers obtain one.
 */
package com.velvitra.lawnapp.di.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvitra.lawnapp.appdata.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideSessionManagerFactory(DataModule module,
      Provider<SharedPreferences> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(module, prefsProvider, gsonProvider);
  }

  public static SessionManager provideInstance(DataModule module,
      Provider<SharedPreferences> prefsProvider, Provider<Gson> gsonProvider) {
    // Arguments are evaluated left to right, so prefs are resolved before Gson, and a failure in
    // either provider stops construction before the module method is called.
    return proxyProvideSessionManager(module, prefsProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideSessionManagerFactory create(DataModule module,
      Provider<SharedPreferences> prefsProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvideSessionManagerFactory(module, prefsProvider, gsonProvider);
  }

  public static SessionManager proxyProvideSessionManager(DataModule instance,
      SharedPreferences prefs, Gson gson) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSessionManager(prefs, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
