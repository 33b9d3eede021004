/*
 * get() fetches a Picasso from picassoProvider and passes it to the module's
 * provideOptionsAdapter$lspaas_productionRelease, then checks that the adapter is not null. The
 * Picasso is requested on every call, so each adapter gets whatever that provider returns at that
 * moment.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.lspaas.ui.mcq.OptionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an options adapter with the given Picasso. The module method is unscoped, so every
 * get() yields a new adapter.
 */
public final class LsPaasActivityModule_ProvideOptionsAdapter$lspaas_productionReleaseFactory implements Factory<OptionsAdapter> {
  private final LsPaasActivityModule module;

  /**
   * Supplies the Picasso each adapter is built with; it is asked once per get().
   */
  private final Provider<Picasso> picassoProvider;

  public LsPaasActivityModule_ProvideOptionsAdapter$lspaas_productionReleaseFactory(LsPaasActivityModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public OptionsAdapter get() {
    return provideInstance(module, picassoProvider);
  }

  public static OptionsAdapter provideInstance(LsPaasActivityModule module,
      Provider<Picasso> picassoProvider) {
    // picassoProvider.get() runs before the module method, so an exception while obtaining Picasso
    // stops the adapter from being built.
    return proxyProvideOptionsAdapter$lspaas_productionRelease(module, picassoProvider.get());
  }

  public static LsPaasActivityModule_ProvideOptionsAdapter$lspaas_productionReleaseFactory create(LsPaasActivityModule module,
      Provider<Picasso> picassoProvider) {
    return new LsPaasActivityModule_ProvideOptionsAdapter$lspaas_productionReleaseFactory(module, picassoProvider);
  }

  public static OptionsAdapter proxyProvideOptionsAdapter$lspaas_productionRelease(LsPaasActivityModule instance,
      Picasso picasso) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideOptionsAdapter$lspaas_productionRelease(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
