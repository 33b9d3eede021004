/*
 * get() takes the Application from appProvider and calls DataModule.provideSharedPreferences,
 * which opens the preference file "velvitra" in MODE_PRIVATE. Android hands back the same
 * SharedPreferences object for the same name within a process, so repeated calls share stored
 * values even though this factory caches nothing.
 */
package com.velvitra.lawnapp.di.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's SharedPreferences, opened from the Application.
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, appProvider);
  }

  /**
   * appProvider.get() runs on each call.
   */
  public static SharedPreferences provideInstance(DataModule module, Provider<Application> appProvider) {
    return proxyProvideSharedPreferences(module, appProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  /**
   * If the module returns null, a NullPointerException is raised with the message below.
   */
  public static SharedPreferences proxyProvideSharedPreferences(DataModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
