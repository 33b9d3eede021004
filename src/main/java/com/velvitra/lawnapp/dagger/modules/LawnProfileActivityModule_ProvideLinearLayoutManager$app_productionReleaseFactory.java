/*
 * Supplies a LinearLayoutManager from LawnProfileActivityModule's no-argument
 * provideLinearLayoutManager$app_productionRelease, so only the module is held. get() runs through
 * provideInstance to the proxy method, which calls the module and rejects null.
 */
package com.velvitra.lawnapp.dagger.modules;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LawnProfileActivityModule_ProvideLinearLayoutManager$app_productionReleaseFactory implements Factory<LinearLayoutManager> {
  private final LawnProfileActivityModule module;

  public LawnProfileActivityModule_ProvideLinearLayoutManager$app_productionReleaseFactory(LawnProfileActivityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // No manager is stored here; each call asks the module again, and any reuse comes from how the
    // component wraps this factory.
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(LawnProfileActivityModule module) {
    return proxyProvideLinearLayoutManager$app_productionRelease(module);
  }

  public static LawnProfileActivityModule_ProvideLinearLayoutManager$app_productionReleaseFactory create(LawnProfileActivityModule module) {
    return new LawnProfileActivityModule_ProvideLinearLayoutManager$app_productionReleaseFactory(module);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager$app_productionRelease(LawnProfileActivityModule instance) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
