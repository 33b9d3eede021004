/*
 * Supplies the BehaviorRelay of IPendingRegistrationResolver built by SignupActivityModule, with
 * get() delegating to provideInstance and then to the proxy method that checks for null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_ProvidePendingRegistrationResolverFactory implements Factory<BehaviorRelay<IPendingRegistrationResolver>> {
  private final SignupActivityModule module;

  public SignupActivityModule_ProvidePendingRegistrationResolverFactory(
      SignupActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<IPendingRegistrationResolver> get() {
    return provideInstance(module);
  }

  public static BehaviorRelay<IPendingRegistrationResolver> provideInstance(
      SignupActivityModule module) {
    return proxyProvidePendingRegistrationResolver(module);
  }

  public static SignupActivityModule_ProvidePendingRegistrationResolverFactory create(
      SignupActivityModule module) {
    return new SignupActivityModule_ProvidePendingRegistrationResolverFactory(module);
  }

  public static BehaviorRelay<IPendingRegistrationResolver> proxyProvidePendingRegistrationResolver(
      SignupActivityModule instance) {
    // The module creates the relay empty, so a subscriber gets no resolver until one is pushed; a
    // null result throws a NullPointerException with the message below, and every call creates
    // another relay.
    return Preconditions.checkNotNull(instance.providePendingRegistrationResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
