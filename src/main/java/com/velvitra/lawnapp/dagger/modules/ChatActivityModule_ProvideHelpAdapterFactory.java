/*
 * Produces a HelpAdapter on each get() by taking a Picasso from its provider and passing it to the
 * held ChatActivityModule's provideHelpAdapter, refusing a null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.chat.help.HelpAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the HelpAdapter through the module's provideHelpAdapter; the module supplies the
 * activity as its context.
 */
public final class ChatActivityModule_ProvideHelpAdapterFactory implements Factory<HelpAdapter> {
  private final ChatActivityModule module;

  /**
   * Resolved at each get(), not in the constructor, so the Picasso is requested only when an
   * adapter is actually built.
   */
  private final Provider<Picasso> picassoProvider;

  public ChatActivityModule_ProvideHelpAdapterFactory(ChatActivityModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public HelpAdapter get() {
    return provideInstance(module, picassoProvider);
  }

  public static HelpAdapter provideInstance(ChatActivityModule module,
      Provider<Picasso> picassoProvider) {
    // The provider is resolved first and the module called second, so a failure in the provider
    // surfaces before the module runs.
    return proxyProvideHelpAdapter(module, picassoProvider.get());
  }

  public static ChatActivityModule_ProvideHelpAdapterFactory create(ChatActivityModule module,
      Provider<Picasso> picassoProvider) {
    return new ChatActivityModule_ProvideHelpAdapterFactory(module, picassoProvider);
  }

  public static HelpAdapter proxyProvideHelpAdapter(ChatActivityModule instance, Picasso picasso) {
    // Returns the module's adapter as is; only a null triggers the NullPointerException with the
    // fixed message.
    return Preconditions.checkNotNull(instance.provideHelpAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
