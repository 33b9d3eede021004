/*
 * Supplies a HomeMenuAdapter on demand: get() pulls a SessionManager from the injected provider
 * and hands it, with the HomeActivityModule, to the module's provideHomeMenuAdapter, rejecting a
 * null result. The static create and provideInstance methods let callers build the factory or
 * obtain an adapter without holding a factory object.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.home.HomeMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideHomeMenuAdapterFactory
    implements Factory<HomeMenuAdapter> {
  private final HomeActivityModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomeActivityModule_ProvideHomeMenuAdapterFactory(
      HomeActivityModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HomeMenuAdapter get() {
    return provideInstance(module, sessionManagerProvider);
  }

  public static HomeMenuAdapter provideInstance(
      HomeActivityModule module, Provider<SessionManager> sessionManagerProvider) {
    // The SessionManager is fetched anew on every call, so the adapter receives whatever the
    // provider returns at that moment.
    return proxyProvideHomeMenuAdapter(module, sessionManagerProvider.get());
  }

  public static HomeActivityModule_ProvideHomeMenuAdapterFactory create(
      HomeActivityModule module, Provider<SessionManager> sessionManagerProvider) {
    return new HomeActivityModule_ProvideHomeMenuAdapterFactory(module, sessionManagerProvider);
  }

  public static HomeMenuAdapter proxyProvideHomeMenuAdapter(
      HomeActivityModule instance, SessionManager sessionManager) {
    return Preconditions.checkNotNull(
        instance.provideHomeMenuAdapter(sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
