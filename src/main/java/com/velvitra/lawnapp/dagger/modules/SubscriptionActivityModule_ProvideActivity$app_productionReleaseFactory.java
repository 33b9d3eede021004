/*
 * Supplies a Context from SubscriptionActivityModule's provideActivity$app_productionRelease
 * method; get() runs provideInstance, which runs the proxy method that calls the module and checks
 * its result.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionActivityModule_ProvideActivity$app_productionReleaseFactory implements Factory<Context> {
  private final SubscriptionActivityModule module;

  public SubscriptionActivityModule_ProvideActivity$app_productionReleaseFactory(
      SubscriptionActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(SubscriptionActivityModule module) {
    return proxyProvideActivity$app_productionRelease(module);
  }

  public static SubscriptionActivityModule_ProvideActivity$app_productionReleaseFactory create(
      SubscriptionActivityModule module) {
    return new SubscriptionActivityModule_ProvideActivity$app_productionReleaseFactory(module);
  }

  public static Context proxyProvideActivity$app_productionRelease(
      SubscriptionActivityModule instance) {
    // The module method takes no arguments, so this factory has no providers to resolve; if the
    // module yields null, a NullPointerException with the message below is thrown rather than
    // handing null to whatever injects the Context.
    return Preconditions.checkNotNull(instance.provideActivity$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
