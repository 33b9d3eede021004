/*
 * Supplies a LinearLayoutManager from SubscriptionActivityModule.provideLinearLayoutManager
 * through get(), provideInstance and a null-checking proxy.
 */
package com.velvitra.lawnapp.dagger.modules;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SubscriptionActivityModule module;

  public SubscriptionActivityModule_ProvideLinearLayoutManagerFactory(
      SubscriptionActivityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get() calls the module method again; this factory keeps no instance of its own, so
    // whether callers share one layout manager depends on that method or on scoping applied around
    // the factory.
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(SubscriptionActivityModule module) {
    return proxyProvideLinearLayoutManager(module);
  }

  public static SubscriptionActivityModule_ProvideLinearLayoutManagerFactory create(
      SubscriptionActivityModule module) {
    return new SubscriptionActivityModule_ProvideLinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      SubscriptionActivityModule instance) {
    // A null from the module becomes a NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
