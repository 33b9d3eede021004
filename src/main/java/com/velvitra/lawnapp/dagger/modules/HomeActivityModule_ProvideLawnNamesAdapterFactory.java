/*
 * Produces a LawnNamesAdapter from HomeActivityModule.provideLawnNamesAdapter, feeding it the
 * Resources obtained from the injected provider at the moment get() is called.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.history.LawnNamesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideLawnNamesAdapterFactory
    implements Factory<LawnNamesAdapter> {
  private final HomeActivityModule module;

  private final Provider<Resources> resProvider;

  public HomeActivityModule_ProvideLawnNamesAdapterFactory(
      HomeActivityModule module, Provider<Resources> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public LawnNamesAdapter get() {
    return provideInstance(module, resProvider);
  }

  public static LawnNamesAdapter provideInstance(
      HomeActivityModule module, Provider<Resources> resProvider) {
    return proxyProvideLawnNamesAdapter(module, resProvider.get());
  }

  public static HomeActivityModule_ProvideLawnNamesAdapterFactory create(
      HomeActivityModule module, Provider<Resources> resProvider) {
    // create only wraps the arguments; no dependency is resolved until get() runs.
    return new HomeActivityModule_ProvideLawnNamesAdapterFactory(module, resProvider);
  }

  public static LawnNamesAdapter proxyProvideLawnNamesAdapter(
      HomeActivityModule instance, Resources res) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideLawnNamesAdapter(res),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
