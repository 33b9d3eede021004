/*
 * Provides SubscribeNowDelegate.ProductListAdapter by taking a Picasso instance from its provider
 * and passing it to HomeActivityModule.provideProductListAdapter. The static provideInstance and
 * proxyProvideProductListAdapter mirror get() for callers that hold a Provider or a ready Picasso
 * respectively.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.tasks.delegate.SubscribeNowDelegate;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideProductListAdapterFactory
    implements Factory<SubscribeNowDelegate.ProductListAdapter> {
  private final HomeActivityModule module;

  /**
   * No qualifier appears here; which Picasso binding is injected is decided by whoever passes this
   * provider to create or the constructor.
   */
  private final Provider<Picasso> picassoProvider;

  public HomeActivityModule_ProvideProductListAdapterFactory(
      HomeActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public SubscribeNowDelegate.ProductListAdapter get() {
    return provideInstance(module, picassoProvider);
  }

  public static SubscribeNowDelegate.ProductListAdapter provideInstance(
      HomeActivityModule module, Provider<Picasso> picassoProvider) {
    return proxyProvideProductListAdapter(module, picassoProvider.get());
  }

  public static HomeActivityModule_ProvideProductListAdapterFactory create(
      HomeActivityModule module, Provider<Picasso> picassoProvider) {
    return new HomeActivityModule_ProvideProductListAdapterFactory(module, picassoProvider);
  }

  public static SubscribeNowDelegate.ProductListAdapter proxyProvideProductListAdapter(
      HomeActivityModule instance, Picasso picasso) {
    // A null adapter from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideProductListAdapter(picasso),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
