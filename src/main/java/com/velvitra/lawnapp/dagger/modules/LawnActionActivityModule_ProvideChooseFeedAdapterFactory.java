/*
 * Creates a ChooseLawnActionAdapter by resolving a Picasso from its provider and passing it to
 * LawnActionActivityModule.provideChooseFeedAdapter, which pairs it with the module's activity.
 * get(), provideInstance and proxyProvideChooseFeedAdapter form a chain in which only the last
 * touches the module and enforces a non-null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.lawnaction.choose.ChooseLawnActionAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnActionActivityModule_ProvideChooseFeedAdapterFactory
    implements Factory<ChooseLawnActionAdapter> {
  private final LawnActionActivityModule module;

  private final Provider<Picasso> picassoProvider;

  public LawnActionActivityModule_ProvideChooseFeedAdapterFactory(
      LawnActionActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ChooseLawnActionAdapter get() {
    return provideInstance(module, picassoProvider);
  }

  public static ChooseLawnActionAdapter provideInstance(
      LawnActionActivityModule module, Provider<Picasso> picassoProvider) {
    // Picasso is resolved on every call.
    return proxyProvideChooseFeedAdapter(module, picassoProvider.get());
  }

  public static LawnActionActivityModule_ProvideChooseFeedAdapterFactory create(
      LawnActionActivityModule module, Provider<Picasso> picassoProvider) {
    return new LawnActionActivityModule_ProvideChooseFeedAdapterFactory(module, picassoProvider);
  }

  public static ChooseLawnActionAdapter proxyProvideChooseFeedAdapter(
      LawnActionActivityModule instance, Picasso picasso) {
    return Preconditions.checkNotNull(
        instance.provideChooseFeedAdapter(picasso),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
