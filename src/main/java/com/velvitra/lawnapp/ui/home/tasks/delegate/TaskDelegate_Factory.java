/*
 * Builds TaskDelegate instances for dependency injection from a resources provider and a task
 * adapter provider. get resolves both providers on every call and returns a new delegate each
 * time. create and newTaskDelegate give static ways to make the factory or the delegate.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDelegate_Factory implements Factory<TaskDelegate> {
  private final Provider<Resources> resProvider;

  private final Provider<TaskAdapter> adapterProvider;

  public TaskDelegate_Factory(Provider<Resources> resProvider,
      Provider<TaskAdapter> adapterProvider) {
    this.resProvider = resProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TaskDelegate get() {
    return provideInstance(resProvider, adapterProvider);
  }

  public static TaskDelegate provideInstance(Provider<Resources> resProvider,
      Provider<TaskAdapter> adapterProvider) {
    // The resources come first, matching the TaskDelegate constructor's parameter order.
    return new TaskDelegate(resProvider.get(), adapterProvider.get());
  }

  public static TaskDelegate_Factory create(Provider<Resources> resProvider,
      Provider<TaskAdapter> adapterProvider) {
    return new TaskDelegate_Factory(resProvider, adapterProvider);
  }

  public static TaskDelegate newTaskDelegate(Resources res, TaskAdapter adapter) {
    return new TaskDelegate(res, adapter);
  }
}
