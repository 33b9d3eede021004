/*
 * get() calls the module's provideAddressSuggestionAdapter$lspaas_productionRelease, which takes
 * no arguments, and returns the adapter after a null check. The factory stores only the module and
 * never the adapter, so keeping one adapter per activity depends on how the component wraps this
 * factory.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import com.velvitra.lawnapp.lspaas.ui.zone.address.AddressSuggestionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the address suggestion adapter from the module. The component keeps one per activity.
 */
public final class LsPaasActivityModule_ProvideAddressSuggestionAdapter$lspaas_productionReleaseFactory implements Factory<AddressSuggestionAdapter> {
  /**
   * The only state held; each get() reuses this module object.
   */
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvideAddressSuggestionAdapter$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public AddressSuggestionAdapter get() {
    return provideInstance(module);
  }

  /**
   * Static route to the same result, usable without a factory instance.
   */
  public static AddressSuggestionAdapter provideInstance(LsPaasActivityModule module) {
    return proxyProvideAddressSuggestionAdapter$lspaas_productionRelease(module);
  }

  /**
   * Builds a new factory on each call; it holds no adapter, so two factories over one module build
   * adapters independently.
   */
  public static LsPaasActivityModule_ProvideAddressSuggestionAdapter$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvideAddressSuggestionAdapter$lspaas_productionReleaseFactory(module);
  }

  public static AddressSuggestionAdapter proxyProvideAddressSuggestionAdapter$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAddressSuggestionAdapter$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
