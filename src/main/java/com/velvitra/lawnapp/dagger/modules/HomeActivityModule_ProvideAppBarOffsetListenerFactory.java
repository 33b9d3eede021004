/*
 * Supplies the app bar offset listener, which the module takes from the HomeActivity's home
 * fragment. get goes through provideInstance to proxyProvideAppBarOffsetListener, which throws a
 * NullPointerException if the module returns null. Because the module casts its activity, a wrong
 * activity type surfaces as a ClassCastException during get.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.widget.AppBarOverScrollDecorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideAppBarOffsetListenerFactory implements Factory<AppBarOverScrollDecorAdapter.AppBarOffsetListener> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideAppBarOffsetListenerFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public AppBarOverScrollDecorAdapter.AppBarOffsetListener get() {
    return provideInstance(module);
  }

  public static AppBarOverScrollDecorAdapter.AppBarOffsetListener provideInstance(HomeActivityModule module) {
    return proxyProvideAppBarOffsetListener(module);
  }

  public static HomeActivityModule_ProvideAppBarOffsetListenerFactory create(
      HomeActivityModule module) {
    return new HomeActivityModule_ProvideAppBarOffsetListenerFactory(module);
  }

  /**
   * A null listener, for example when the module's lookup yields no fragment, fails here with the
   * quoted message.
   */
  public static AppBarOverScrollDecorAdapter.AppBarOffsetListener proxyProvideAppBarOffsetListener(HomeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAppBarOffsetListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
