/*
 * Builds a StartChatPresenter on each get() from a Gson, an OkHttpClient and an AccountResponse.
 * All three are resolved from providers at call time and passed in that order to the held module's
 * provideStartChatPresenter. A null presenter is rejected with NullPointerException, and nothing
 * is cached here.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.google.gson.Gson;
import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;
import com.velvitra.lawnapp.ui.chat.start.StartChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a StartChatPresenter through the module's provideStartChatPresenter from a Gson, the
 * chat OkHttpClient and the account details.
 */
public final class ChatActivityModule_ProvideStartChatPresenterFactory implements Factory<StartChatPresenter> {
  private final ChatActivityModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Resolved last, after Gson and the client, so a failure here comes after those two providers
   * have already run.
   */
  private final Provider<AccountResponse> accountResponseProvider;

  public ChatActivityModule_ProvideStartChatPresenterFactory(ChatActivityModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<AccountResponse> accountResponseProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.accountResponseProvider = accountResponseProvider;
  }

  @Override
  public StartChatPresenter get() {
    return provideInstance(module, gsonProvider, clientProvider, accountResponseProvider);
  }

  /**
   * Each call asks every provider anew, so the presenter gets whatever Gson, client and account
   * the providers hand out at that moment.
   */
  public static StartChatPresenter provideInstance(ChatActivityModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<AccountResponse> accountResponseProvider) {
    // Argument order must match provideStartChatPresenter's parameters (gson, client,
    // accountResponse); the constructor takes the same providers in the same order.
    return proxyProvideStartChatPresenter(module, gsonProvider.get(), clientProvider.get(), accountResponseProvider.get());
  }

  public static ChatActivityModule_ProvideStartChatPresenterFactory create(
      ChatActivityModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<AccountResponse> accountResponseProvider) {
    return new ChatActivityModule_ProvideStartChatPresenterFactory(module, gsonProvider, clientProvider, accountResponseProvider);
  }

  public static StartChatPresenter proxyProvideStartChatPresenter(ChatActivityModule instance,
      Gson gson, OkHttpClient client, AccountResponse accountResponse) {
    return Preconditions.checkNotNull(instance.provideStartChatPresenter(gson, client, accountResponse), "Cannot return null from a non-@Nullable @Provides method");
  }
}
