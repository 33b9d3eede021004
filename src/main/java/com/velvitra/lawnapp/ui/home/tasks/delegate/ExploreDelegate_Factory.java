/*
 * Builds ExploreDelegate instances for Dagger. get constructs a fresh delegate per call from the
 * adapter the provider returns. create wraps a provider, and newExploreDelegate takes an adapter
 * directly. The delegate's constructor is package-private, so this factory must live in the same
 * package.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDelegate_Factory implements Factory<ExploreDelegate> {
  private final Provider<TaskAdapter> adapterProvider;

  public ExploreDelegate_Factory(Provider<TaskAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ExploreDelegate get() {
    return provideInstance(adapterProvider);
  }

  public static ExploreDelegate provideInstance(Provider<TaskAdapter> adapterProvider) {
    return new ExploreDelegate(adapterProvider.get());
  }

  public static ExploreDelegate_Factory create(Provider<TaskAdapter> adapterProvider) {
    return new ExploreDelegate_Factory(adapterProvider);
  }

  public static ExploreDelegate newExploreDelegate(TaskAdapter adapter) {
    return new ExploreDelegate(adapter);
  }
}
