/*
 * Produces an AskAdapter on each get() by fetching the current Resources from its provider and
 * handing them to the held ChatActivityModule. A null adapter from the module is turned into a
 * NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.chat.AskAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AskAdapter through the module's provideAskAdapter; the module supplies the activity
 * as its context.
 */
public final class ChatActivityModule_ProvideAskAdapterFactory implements Factory<AskAdapter> {
  private final ChatActivityModule module;

  /**
   * Used only when an adapter is built, so the Resources are fetched at each get() rather than
   * when the factory is constructed.
   */
  private final Provider<Resources> resProvider;

  public ChatActivityModule_ProvideAskAdapterFactory(ChatActivityModule module,
      Provider<Resources> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public AskAdapter get() {
    return provideInstance(module, resProvider);
  }

  public static AskAdapter provideInstance(ChatActivityModule module,
      Provider<Resources> resProvider) {
    return proxyProvideAskAdapter(module, resProvider.get());
  }

  public static ChatActivityModule_ProvideAskAdapterFactory create(ChatActivityModule module,
      Provider<Resources> resProvider) {
    return new ChatActivityModule_ProvideAskAdapterFactory(module, resProvider);
  }

  public static AskAdapter proxyProvideAskAdapter(ChatActivityModule instance, Resources res) {
    // checkNotNull returns the adapter unchanged when it is present; a null from provideAskAdapter
    // throws with the fixed message.
    return Preconditions.checkNotNull(instance.provideAskAdapter(res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
