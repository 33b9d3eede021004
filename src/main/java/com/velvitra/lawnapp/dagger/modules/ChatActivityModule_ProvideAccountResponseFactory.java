/*
 * Supplies an AccountResponse by asking the held ChatActivityModule for it on every get() and
 * rejecting a null result. The static provideInstance and proxy methods let callers reach the same
 * path without a factory instance.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the AccountResponse the module reads from its activity's intent.
 */
public final class ChatActivityModule_ProvideAccountResponseFactory implements Factory<AccountResponse> {
  private final ChatActivityModule module;

  public ChatActivityModule_ProvideAccountResponseFactory(ChatActivityModule module) {
    this.module = module;
  }

  @Override
  public AccountResponse get() {
    // Nothing is cached here: each call reaches the module method again, so any sharing depends on
    // what the module or its caller keeps.
    return provideInstance(module);
  }

  public static AccountResponse provideInstance(ChatActivityModule module) {
    return proxyProvideAccountResponse(module);
  }

  public static ChatActivityModule_ProvideAccountResponseFactory create(ChatActivityModule module) {
    return new ChatActivityModule_ProvideAccountResponseFactory(module);
  }

  /**
   * An intent without the account extra throws NullPointerException here.
   */
  public static AccountResponse proxyProvideAccountResponse(ChatActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountResponse(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
