/*
 * Builds FirstTimeDelegate instances for Dagger. Each get call asks the adapter, Picasso and
 * Resources providers once, in that order, and passes the three values to a new delegate. create
 * wraps the providers for later use, while newFirstTimeDelegate skips providers and takes ready
 * values. No instance is reused between calls, so any sharing of the adapter or Picasso depends on
 * how those providers are bound.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstTimeDelegate_Factory implements Factory<FirstTimeDelegate> {
  private final Provider<TaskAdapter> adapterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Resources> resProvider;

  public FirstTimeDelegate_Factory(Provider<TaskAdapter> adapterProvider,
      Provider<Picasso> picassoProvider, Provider<Resources> resProvider) {
    this.adapterProvider = adapterProvider;
    this.picassoProvider = picassoProvider;
    this.resProvider = resProvider;
  }

  @Override
  public FirstTimeDelegate get() {
    return provideInstance(adapterProvider, picassoProvider, resProvider);
  }

  public static FirstTimeDelegate provideInstance(Provider<TaskAdapter> adapterProvider,
      Provider<Picasso> picassoProvider, Provider<Resources> resProvider) {
    // The provider calls are evaluated left to right, so the adapter is resolved before Picasso
    // and Resources.
    return new FirstTimeDelegate(adapterProvider.get(), picassoProvider.get(), resProvider.get());
  }

  public static FirstTimeDelegate_Factory create(Provider<TaskAdapter> adapterProvider,
      Provider<Picasso> picassoProvider, Provider<Resources> resProvider) {
    return new FirstTimeDelegate_Factory(adapterProvider, picassoProvider, resProvider);
  }

  public static FirstTimeDelegate newFirstTimeDelegate(TaskAdapter adapter, Picasso picasso,
      Resources res) {
    return new FirstTimeDelegate(adapter, picasso, res);
  }
}
