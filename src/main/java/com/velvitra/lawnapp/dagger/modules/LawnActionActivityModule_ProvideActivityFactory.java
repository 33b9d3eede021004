/*
 * Exposes the BaseActivity held by LawnActionActivityModule through the Factory interface, calling
 * provideActivity on each get() and turning a null into a NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.base.ui.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawnActionActivityModule_ProvideActivityFactory
    implements Factory<BaseActivity> {
  /**
   * The only state; the activity is owned by the module, so this factory returns whatever instance
   * the module was constructed with.
   */
  private final LawnActionActivityModule module;

  public LawnActionActivityModule_ProvideActivityFactory(LawnActionActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(LawnActionActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static LawnActionActivityModule_ProvideActivityFactory create(
      LawnActionActivityModule module) {
    return new LawnActionActivityModule_ProvideActivityFactory(module);
  }

  public static BaseActivity proxyProvideActivity(LawnActionActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
