package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Builds the chat OkHttpClient through the module's provideOkHttpClient. The component memoizes
 * it, so the chat presenters share one client.
 */
public final class ChatActivityModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ChatActivityModule module;

  public ChatActivityModule_ProvideOkHttpClientFactory(ChatActivityModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get() builds a new client; caching is left to the component.
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(ChatActivityModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static ChatActivityModule_ProvideOkHttpClientFactory create(ChatActivityModule module) {
    return new ChatActivityModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ChatActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
