/*
 * Supplies ChooseLawnActionAdapter instances to Dagger from a Context provider and a Picasso
 * provider.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseLawnActionAdapter_Factory implements Factory<ChooseLawnActionAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public ChooseLawnActionAdapter_Factory(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ChooseLawnActionAdapter get() {
    // Each call builds a fresh adapter and pulls both dependencies anew; this class caches
    // nothing.
    return provideInstance(contextProvider, picassoProvider);
  }

  public static ChooseLawnActionAdapter provideInstance(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new ChooseLawnActionAdapter(contextProvider.get(), picassoProvider.get());
  }

  /**
   * Wraps the providers without resolving them; the dependencies are fetched only when get() runs.
   */
  public static ChooseLawnActionAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    return new ChooseLawnActionAdapter_Factory(contextProvider, picassoProvider);
  }

  /**
   * Builds an adapter directly from ready values, bypassing the providers.
   */
  public static ChooseLawnActionAdapter newChooseLawnActionAdapter(Context context,
      Picasso picasso) {
    return new ChooseLawnActionAdapter(context, picasso);
  }
}
