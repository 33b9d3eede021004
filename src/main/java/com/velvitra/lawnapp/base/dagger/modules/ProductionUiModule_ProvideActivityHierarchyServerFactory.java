/*
 * Exposes ProductionUiModule.provideActivityHierarchyServer as a Provider. get() forwards to the
 * static provideInstance, which forwards to proxyProvideActivityHierarchyServer, which calls the
 * module method and rejects a null result. The factory keeps only the module and caches nothing,
 * so each get() calls the module again.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductionUiModule_ProvideActivityHierarchyServerFactory implements Factory<ActivityHierarchyServer> {
  private final ProductionUiModule module;

  public ProductionUiModule_ProvideActivityHierarchyServerFactory(ProductionUiModule module) {
    this.module = module;
  }

  @Override public ActivityHierarchyServer get() {
    return provideInstance(module);
  }

  public static ActivityHierarchyServer provideInstance(ProductionUiModule module) {
    return proxyProvideActivityHierarchyServer(module);
  }

  public static ProductionUiModule_ProvideActivityHierarchyServerFactory create(ProductionUiModule module) {
    return new ProductionUiModule_ProvideActivityHierarchyServerFactory(module);
  }

  public static ActivityHierarchyServer proxyProvideActivityHierarchyServer(ProductionUiModule instance) {
    // The module returns the constant ActivityHierarchyServer.NONE, so this throws
    // NullPointerException with this message only if that constant is null.
    return Preconditions.checkNotNull(instance.provideActivityHierarchyServer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
