/*
 * Supplies the Boolean relay from SignupActivityModule.providePendingRegistrationCancelledRelay
 * through get(), provideInstance and a null-checking proxy.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_ProvidePendingRegistrationCancelledRelayFactory implements Factory<BehaviorRelay<Boolean>> {
  private final SignupActivityModule module;

  public SignupActivityModule_ProvidePendingRegistrationCancelledRelayFactory(
      SignupActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<Boolean> get() {
    return provideInstance(module);
  }

  public static BehaviorRelay<Boolean> provideInstance(SignupActivityModule module) {
    return proxyProvidePendingRegistrationCancelledRelay(module);
  }

  public static SignupActivityModule_ProvidePendingRegistrationCancelledRelayFactory create(
      SignupActivityModule module) {
    return new SignupActivityModule_ProvidePendingRegistrationCancelledRelayFactory(module);
  }

  public static BehaviorRelay<Boolean> proxyProvidePendingRegistrationCancelledRelay(
      SignupActivityModule instance) {
    // This relay has the same type as the link-account one, and the module keeps the two apart
    // with different qualifier annotations; its value starts at false, so a subscriber sees false
    // before anything is pushed.
    return Preconditions.checkNotNull(instance.providePendingRegistrationCancelledRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
