/*
 * Produces a HelpPresenter each time get() runs: the held module receives the OkHttpClient
 * obtained from the provider at that moment, and a null return is rejected with
 * NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.chat.help.HelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a HelpPresenter through the module's provideHelpPresenter from the chat OkHttpClient.
 */
public final class ChatActivityModule_ProvideHelpPresenterFactory implements Factory<HelpPresenter> {
  private final ChatActivityModule module;

  /**
   * The chat and start-chat presenter factories take the same provider type; whether they all see
   * one client depends on the provider each was given.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ChatActivityModule_ProvideHelpPresenterFactory(ChatActivityModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HelpPresenter get() {
    return provideInstance(module, clientProvider);
  }

  public static HelpPresenter provideInstance(ChatActivityModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyProvideHelpPresenter(module, clientProvider.get());
  }

  /**
   * create and the public constructor produce equivalent factories; both only store the module and
   * the provider.
   */
  public static ChatActivityModule_ProvideHelpPresenterFactory create(ChatActivityModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ChatActivityModule_ProvideHelpPresenterFactory(module, clientProvider);
  }

  public static HelpPresenter proxyProvideHelpPresenter(ChatActivityModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideHelpPresenter(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
