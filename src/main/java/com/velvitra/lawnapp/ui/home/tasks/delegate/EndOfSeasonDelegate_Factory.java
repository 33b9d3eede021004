/*
 * Builds EndOfSeasonDelegate instances for Dagger. get creates a new delegate on every call, using
 * whatever adapter the provider returns at that moment. The static helpers build one either from a
 * provider or from an adapter already in hand.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndOfSeasonDelegate_Factory implements Factory<EndOfSeasonDelegate> {
  private final Provider<TaskAdapter> taskAdapterProvider;

  public EndOfSeasonDelegate_Factory(Provider<TaskAdapter> taskAdapterProvider) {
    this.taskAdapterProvider = taskAdapterProvider;
  }

  @Override
  public EndOfSeasonDelegate get() {
    // Nothing is cached here, so any sharing of instances depends on how the provider is bound.
    return provideInstance(taskAdapterProvider);
  }

  public static EndOfSeasonDelegate provideInstance(Provider<TaskAdapter> taskAdapterProvider) {
    return new EndOfSeasonDelegate(taskAdapterProvider.get());
  }

  public static EndOfSeasonDelegate_Factory create(Provider<TaskAdapter> taskAdapterProvider) {
    return new EndOfSeasonDelegate_Factory(taskAdapterProvider);
  }

  public static EndOfSeasonDelegate newEndOfSeasonDelegate(TaskAdapter taskAdapter) {
    return new EndOfSeasonDelegate(taskAdapter);
  }
}
