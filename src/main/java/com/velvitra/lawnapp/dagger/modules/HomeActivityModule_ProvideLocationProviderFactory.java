/*
 * Hands out the ReactiveLocationProvider built by HomeActivityModule.provideLocationProvider,
 * which takes no injected dependencies, so the factory holds only the module.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class HomeActivityModule_ProvideLocationProviderFactory
    implements Factory<ReactiveLocationProvider> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideLocationProviderFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public ReactiveLocationProvider get() {
    // Each call goes back to the module method; the factory itself keeps no instance between
    // calls.
    return provideInstance(module);
  }

  public static ReactiveLocationProvider provideInstance(HomeActivityModule module) {
    return proxyProvideLocationProvider(module);
  }

  public static HomeActivityModule_ProvideLocationProviderFactory create(
      HomeActivityModule module) {
    return new HomeActivityModule_ProvideLocationProviderFactory(module);
  }

  public static ReactiveLocationProvider proxyProvideLocationProvider(HomeActivityModule instance) {
    // A null from the module ends in a NullPointerException instead of a null location provider.
    return Preconditions.checkNotNull(
        instance.provideLocationProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
