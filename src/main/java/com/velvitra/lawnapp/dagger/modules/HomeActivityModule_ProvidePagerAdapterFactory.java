/*
 * Yields the HomePagerAdapter from HomeActivityModule.providePagerAdapter, giving it the Resources
 * and SessionManager taken from their providers when get() is called. The chain runs get() to
 * provideInstance to proxyProvidePagerAdapter; only the last touches the module, and it rejects a
 * null adapter.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.home.HomePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvidePagerAdapterFactory
    implements Factory<HomePagerAdapter> {
  private final HomeActivityModule module;

  private final Provider<Resources> resProvider;

  /**
   * Kept as a Provider so the SessionManager is looked up for each adapter built, not captured
   * when the factory is constructed.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public HomeActivityModule_ProvidePagerAdapterFactory(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HomePagerAdapter get() {
    return provideInstance(module, resProvider, sessionManagerProvider);
  }

  public static HomePagerAdapter provideInstance(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Resources is obtained first, then SessionManager, following Java's left-to-right argument
    // order.
    return proxyProvidePagerAdapter(module, resProvider.get(), sessionManagerProvider.get());
  }

  public static HomeActivityModule_ProvidePagerAdapterFactory create(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HomeActivityModule_ProvidePagerAdapterFactory(module, resProvider, sessionManagerProvider);
  }

  public static HomePagerAdapter proxyProvidePagerAdapter(
      HomeActivityModule instance, Resources res, SessionManager sessionManager) {
    // Non-null is enforced here, so get() either returns an adapter or throws.
    return Preconditions.checkNotNull(
        instance.providePagerAdapter(res, sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
