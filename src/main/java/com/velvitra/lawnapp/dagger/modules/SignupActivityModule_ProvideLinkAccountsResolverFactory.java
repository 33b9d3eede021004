/*
 * Supplies a BehaviorRelay of ILinkAccountsResolver from SignupActivityModule, passing through
 * get(), provideInstance and a null-checking proxy method in that order.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_ProvideLinkAccountsResolverFactory implements Factory<BehaviorRelay<ILinkAccountsResolver>> {
  private final SignupActivityModule module;

  public SignupActivityModule_ProvideLinkAccountsResolverFactory(SignupActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorRelay<ILinkAccountsResolver> get() {
    return provideInstance(module);
  }

  public static BehaviorRelay<ILinkAccountsResolver> provideInstance(SignupActivityModule module) {
    return proxyProvideLinkAccountsResolver(module);
  }

  public static SignupActivityModule_ProvideLinkAccountsResolverFactory create(
      SignupActivityModule module) {
    return new SignupActivityModule_ProvideLinkAccountsResolverFactory(module);
  }

  public static BehaviorRelay<ILinkAccountsResolver> proxyProvideLinkAccountsResolver(
      SignupActivityModule instance) {
    // provideLinkAccountsResolver creates the relay with no starting value, so subscribers receive
    // nothing until a resolver is pushed into it; BehaviorRelay.create runs on every invocation,
    // so each call here yields a new relay.
    return Preconditions.checkNotNull(instance.provideLinkAccountsResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
