/*
 * Supplies the Context that TipsActivityModule.provideActivity returns, with only the module held.
 * get() passes through provideInstance to proxyProvideActivity, which calls the module and checks
 * the result.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipsActivityModule_ProvideActivityFactory implements Factory<Context> {
  private final TipsActivityModule module;

  public TipsActivityModule_ProvideActivityFactory(TipsActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(TipsActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static TipsActivityModule_ProvideActivityFactory create(TipsActivityModule module) {
    return new TipsActivityModule_ProvideActivityFactory(module);
  }

  public static Context proxyProvideActivity(TipsActivityModule instance) {
    // If the module returns null, this throws NullPointerException with this message, so no null
    // Context is injected.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
