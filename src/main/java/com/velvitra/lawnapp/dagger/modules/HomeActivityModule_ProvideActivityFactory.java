/*
 * Supplies the BaseActivity held by a HomeActivityModule. get goes through provideInstance to
 * proxyProvideActivity, which returns the module's activity and throws a NullPointerException if
 * it is null. No extra caching is done here beyond any scope applied to this binding.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.base.ui.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideActivityFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(HomeActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static HomeActivityModule_ProvideActivityFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideActivityFactory(module);
  }

  /**
   * A module built with a null activity fails here with the quoted message, not later at the
   * injection site.
   */
  public static BaseActivity proxyProvideActivity(HomeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
