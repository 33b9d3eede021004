/*
 * Supplies the Boolean relay that SignupActivityModule.provideLinkAccountCancelledRelay builds;
 * get() goes through provideInstance to the proxy method, which adds a null check.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_ProvideLinkAccountCancelledRelayFactory implements Factory<BehaviorRelay<Boolean>> {
  private final SignupActivityModule module;

  public SignupActivityModule_ProvideLinkAccountCancelledRelayFactory(SignupActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<Boolean> get() {
    return provideInstance(module);
  }

  public static BehaviorRelay<Boolean> provideInstance(SignupActivityModule module) {
    return proxyProvideLinkAccountCancelledRelay(module);
  }

  public static SignupActivityModule_ProvideLinkAccountCancelledRelayFactory create(
      SignupActivityModule module) {
    return new SignupActivityModule_ProvideLinkAccountCancelledRelayFactory(module);
  }

  public static BehaviorRelay<Boolean> proxyProvideLinkAccountCancelledRelay(
      SignupActivityModule instance) {
    // The module method creates a new relay seeded with false on every call, so two get() calls on
    // this factory by itself return two distinct relays.
    return Preconditions.checkNotNull(instance.provideLinkAccountCancelledRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
