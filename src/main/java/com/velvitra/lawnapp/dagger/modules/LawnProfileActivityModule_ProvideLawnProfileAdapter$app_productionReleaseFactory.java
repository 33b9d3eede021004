/*
 * Supplies a LawnProfileAdapter from LawnProfileActivityModule's no-argument
 * provideLawnProfileAdapter$app_productionRelease, so only the module is held. get() passes
 * through provideInstance to the proxy method, which calls the module and rejects null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.lawnprofile.LawnProfileAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawnProfileActivityModule_ProvideLawnProfileAdapter$app_productionReleaseFactory implements Factory<LawnProfileAdapter> {
  private final LawnProfileActivityModule module;

  public LawnProfileActivityModule_ProvideLawnProfileAdapter$app_productionReleaseFactory(LawnProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public LawnProfileAdapter get() {
    // This factory keeps no adapter, so any sharing of one instance must come from the component.
    return provideInstance(module);
  }

  public static LawnProfileAdapter provideInstance(LawnProfileActivityModule module) {
    return proxyProvideLawnProfileAdapter$app_productionRelease(module);
  }

  public static LawnProfileActivityModule_ProvideLawnProfileAdapter$app_productionReleaseFactory create(LawnProfileActivityModule module) {
    return new LawnProfileActivityModule_ProvideLawnProfileAdapter$app_productionReleaseFactory(module);
  }

  public static LawnProfileAdapter proxyProvideLawnProfileAdapter$app_productionRelease(LawnProfileActivityModule instance) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLawnProfileAdapter$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
