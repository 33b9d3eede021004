/*
 * Each get() calls DataModule.provideGson, which builds a new Gson with the LocalDate and
 * LocalDateTime adapters and skips fields marked @TagType. This factory holds no instance, so
 * repeated calls give separate Gson objects built by the same builder steps.
 */
package com.velvitra.lawnapp.di.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DataModule's Gson. It has no dependencies, so only the module is held.
 */
public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_ProvideGsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(DataModule module) {
    return proxyProvideGson(module);
  }

  public static DataModule_ProvideGsonFactory create(DataModule module) {
    return new DataModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
