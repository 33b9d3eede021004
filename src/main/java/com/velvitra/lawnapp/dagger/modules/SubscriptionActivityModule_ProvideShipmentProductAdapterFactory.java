/*
 * Supplies a ShipmentProductAdapter by resolving a Picasso provider and passing the image loader
 * to SubscriptionActivityModule.provideShipmentProductAdapter; get() delegates to provideInstance,
 * and the proxy method calls the module and checks the result for null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.subscription.subscriptionplan.ShipmentProductAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionActivityModule_ProvideShipmentProductAdapterFactory implements Factory<ShipmentProductAdapter> {
  private final SubscriptionActivityModule module;

  private final Provider<Picasso> picassoProvider;

  /**
   * Stores the Picasso provider without calling it, so creating this factory never builds a
   * Picasso instance.
   */
  public SubscriptionActivityModule_ProvideShipmentProductAdapterFactory(
      SubscriptionActivityModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ShipmentProductAdapter get() {
    return provideInstance(module, picassoProvider);
  }

  public static ShipmentProductAdapter provideInstance(SubscriptionActivityModule module,
      Provider<Picasso> picassoProvider) {
    // Picasso is fetched from its provider on every get(), then the module builds the adapter with
    // it.
    return proxyProvideShipmentProductAdapter(module, picassoProvider.get());
  }

  public static SubscriptionActivityModule_ProvideShipmentProductAdapterFactory create(
      SubscriptionActivityModule module, Provider<Picasso> picassoProvider) {
    return new SubscriptionActivityModule_ProvideShipmentProductAdapterFactory(module, picassoProvider);
  }

  public static ShipmentProductAdapter proxyProvideShipmentProductAdapter(
      SubscriptionActivityModule instance, Picasso picasso) {
    return Preconditions.checkNotNull(instance.provideShipmentProductAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
