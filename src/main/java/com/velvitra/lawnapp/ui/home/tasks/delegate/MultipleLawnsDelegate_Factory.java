/*
 * Builds MultipleLawnsDelegate instances for Dagger. get constructs a new delegate on every call
 * from the adapter the provider returns at that moment. create wraps a provider, and
 * newMultipleLawnsDelegate takes an adapter directly.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleLawnsDelegate_Factory implements Factory<MultipleLawnsDelegate> {
  private final Provider<TaskAdapter> adapterProvider;

  public MultipleLawnsDelegate_Factory(Provider<TaskAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MultipleLawnsDelegate get() {
    return provideInstance(adapterProvider);
  }

  public static MultipleLawnsDelegate provideInstance(Provider<TaskAdapter> adapterProvider) {
    return new MultipleLawnsDelegate(adapterProvider.get());
  }

  public static MultipleLawnsDelegate_Factory create(Provider<TaskAdapter> adapterProvider) {
    return new MultipleLawnsDelegate_Factory(adapterProvider);
  }

  public static MultipleLawnsDelegate newMultipleLawnsDelegate(TaskAdapter adapter) {
    return new MultipleLawnsDelegate(adapter);
  }
}
