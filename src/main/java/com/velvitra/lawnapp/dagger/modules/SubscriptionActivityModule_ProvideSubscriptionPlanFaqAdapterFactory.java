/*
 * Supplies a SubscriptionPlanFaqAdapter from
 * SubscriptionActivityModule.provideSubscriptionPlanFaqAdapter, which needs no other bindings, so
 * the factory holds only the module.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.SubscriptionPlanFaqAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionActivityModule_ProvideSubscriptionPlanFaqAdapterFactory implements Factory<SubscriptionPlanFaqAdapter> {
  private final SubscriptionActivityModule module;

  public SubscriptionActivityModule_ProvideSubscriptionPlanFaqAdapterFactory(
      SubscriptionActivityModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionPlanFaqAdapter get() {
    // get() forwards to the static provideInstance, which forwards to the proxy; that static pair
    // can also be called without an instance of this factory.
    return provideInstance(module);
  }

  public static SubscriptionPlanFaqAdapter provideInstance(SubscriptionActivityModule module) {
    return proxyProvideSubscriptionPlanFaqAdapter(module);
  }

  public static SubscriptionActivityModule_ProvideSubscriptionPlanFaqAdapterFactory create(
      SubscriptionActivityModule module) {
    return new SubscriptionActivityModule_ProvideSubscriptionPlanFaqAdapterFactory(module);
  }

  public static SubscriptionPlanFaqAdapter proxyProvideSubscriptionPlanFaqAdapter(
      SubscriptionActivityModule instance) {
    // A null adapter from the module raises a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideSubscriptionPlanFaqAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
