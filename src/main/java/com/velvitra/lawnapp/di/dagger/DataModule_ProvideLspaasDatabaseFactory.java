/*
 * get() obtains the Application from appProvider and passes it to
 * DataModule.provideLspaasDatabase, which builds a Room database named
 * LspaasDatabase.DATABASE_NAME. The factory keeps nothing, so every get() builds another database
 * object over the same file, and one shared instance has to come from the caller.
 */
package com.velvitra.lawnapp.di.dagger;

import android.app.Application;

import com.velvitra.lawnapp.database.LspaasDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Room database that DataModule opens for the Application.
 */
public final class DataModule_ProvideLspaasDatabaseFactory implements Factory<LspaasDatabase> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideLspaasDatabaseFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public LspaasDatabase get() {
    return provideInstance(module, appProvider);
  }

  /**
   * Calls appProvider.get() each time rather than storing the Application.
   */
  public static LspaasDatabase provideInstance(DataModule module, Provider<Application> appProvider) {
    return proxyProvideLspaasDatabase(module, appProvider.get());
  }

  public static DataModule_ProvideLspaasDatabaseFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideLspaasDatabaseFactory(module, appProvider);
  }

  /**
   * A null from the module method raises a NullPointerException here.
   */
  public static LspaasDatabase proxyProvideLspaasDatabase(DataModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideLspaasDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
