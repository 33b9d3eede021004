/*
 * Supplies the ActivityHierarchyServer bound in UiModule; get() passes through provideInstance to
 * the proxy, which calls provideActivityHierarchyServer and checks for null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.base.util.ActivityHierarchyServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideActivityHierarchyServerFactory implements Factory<ActivityHierarchyServer> {
  private final UiModule module;

  public UiModule_ProvideActivityHierarchyServerFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public ActivityHierarchyServer get() {
    return provideInstance(module);
  }

  public static ActivityHierarchyServer provideInstance(UiModule module) {
    return proxyProvideActivityHierarchyServer(module);
  }

  public static UiModule_ProvideActivityHierarchyServerFactory create(UiModule module) {
    return new UiModule_ProvideActivityHierarchyServerFactory(module);
  }

  public static ActivityHierarchyServer proxyProvideActivityHierarchyServer(UiModule instance) {
    // The module returns the constant ActivityHierarchyServer.NONE, so every get() yields that
    // same object, and a null constant would fail here with a NullPointerException on the first
    // call.
    return Preconditions.checkNotNull(instance.provideActivityHierarchyServer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
