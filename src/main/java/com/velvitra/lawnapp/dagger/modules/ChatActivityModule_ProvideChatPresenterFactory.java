/*
 * Assembles a ChatPresenter from three dependencies. get() forwards the held module and providers
 * to provideInstance, which resolves each provider once, passes the values to the module's factory
 * method and then null-checks the result. Nothing is cached, so every get() yields whatever the
 * module builds for that call.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.ui.chat.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a ChatPresenter through the module's provideChatPresenter from a Gson, the API client and
 * the chat OkHttpClient.
 */
public final class ChatActivityModule_ProvideChatPresenterFactory implements Factory<ChatPresenter> {
  private final ChatActivityModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<VelvitraApiClient> apiProvider;

  /**
   * Queried once per presenter built; whether presenters share a client is decided by whatever
   * this provider returns.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ChatActivityModule_ProvideChatPresenterFactory(ChatActivityModule module,
      Provider<Gson> gsonProvider, Provider<VelvitraApiClient> apiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ChatPresenter get() {
    return provideInstance(module, gsonProvider, apiProvider, clientProvider);
  }

  /**
   * Static, so the same construction path can run with explicit providers and no factory instance;
   * each call pulls a fresh value from all three providers.
   */
  public static ChatPresenter provideInstance(ChatActivityModule module,
      Provider<Gson> gsonProvider, Provider<VelvitraApiClient> apiProvider,
      Provider<OkHttpClient> clientProvider) {
    // The providers are asked in the order of provideChatPresenter's parameters.
    return proxyProvideChatPresenter(module, gsonProvider.get(), apiProvider.get(), clientProvider.get());
  }

  public static ChatActivityModule_ProvideChatPresenterFactory create(ChatActivityModule module,
      Provider<Gson> gsonProvider, Provider<VelvitraApiClient> apiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ChatActivityModule_ProvideChatPresenterFactory(module, gsonProvider, apiProvider, clientProvider);
  }

  public static ChatPresenter proxyProvideChatPresenter(ChatActivityModule instance, Gson gson,
      VelvitraApiClient api, OkHttpClient client) {
    // A null presenter from the module raises a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideChatPresenter(gson, api, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
