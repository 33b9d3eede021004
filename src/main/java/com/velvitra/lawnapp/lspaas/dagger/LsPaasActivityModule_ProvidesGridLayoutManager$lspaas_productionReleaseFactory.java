package com.velvitra.lawnapp.lspaas.dagger;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a two-column grid layout manager. A layout manager serves one RecyclerView, so nothing
 * is cached.
 */
public final class LsPaasActivityModule_ProvidesGridLayoutManager$lspaas_productionReleaseFactory implements Factory<GridLayoutManager> {
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvidesGridLayoutManager$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    return provideInstance(module);
  }

  public static GridLayoutManager provideInstance(LsPaasActivityModule module) {
    return proxyProvidesGridLayoutManager$lspaas_productionRelease(module);
  }

  public static LsPaasActivityModule_ProvidesGridLayoutManager$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvidesGridLayoutManager$lspaas_productionReleaseFactory(module);
  }

  public static GridLayoutManager proxyProvidesGridLayoutManager$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesGridLayoutManager$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
