/*
 * Returns the TaskAdapter made by HomeActivityModule.provideTaskAdapter, which needs nothing
 * beyond the module, and throws a NullPointerException if the module returns null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideTaskAdapterFactory
    implements Factory<TaskAdapter> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideTaskAdapterFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public TaskAdapter get() {
    // No caching happens here: every get() asks the module again.
    return provideInstance(module);
  }

  public static TaskAdapter provideInstance(HomeActivityModule module) {
    return proxyProvideTaskAdapter(module);
  }

  /**
   * Static factory method equivalent to calling the constructor.
   */
  public static HomeActivityModule_ProvideTaskAdapterFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideTaskAdapterFactory(module);
  }

  public static TaskAdapter proxyProvideTaskAdapter(HomeActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTaskAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
