/*
 * Exposes ProductionUiModule.provideAppContainer as a Provider: get() runs through provideInstance
 * to the proxy, which calls the module and rejects null. It caches nothing itself, so each get()
 * calls the module again.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductionUiModule_ProvideAppContainerFactory implements Factory<AppContainer> {
  private final ProductionUiModule module;

  public ProductionUiModule_ProvideAppContainerFactory(ProductionUiModule module) {
    this.module = module;
  }

  @Override public AppContainer get() {
    return provideInstance(module);
  }

  public static AppContainer provideInstance(ProductionUiModule module) {
    return proxyProvideAppContainer(module);
  }

  public static ProductionUiModule_ProvideAppContainerFactory create(ProductionUiModule module) {
    return new ProductionUiModule_ProvideAppContainerFactory(module);
  }

  public static AppContainer proxyProvideAppContainer(ProductionUiModule instance) {
    // The module returns AppContainer.DEFAULT, so this throws NullPointerException only if that
    // constant is null.
    return Preconditions.checkNotNull(instance.provideAppContainer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
