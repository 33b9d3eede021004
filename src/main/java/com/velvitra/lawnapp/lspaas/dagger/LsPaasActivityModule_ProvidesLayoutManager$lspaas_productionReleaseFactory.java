package com.velvitra.lawnapp.lspaas.dagger;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a linear layout manager. A layout manager serves one RecyclerView, so nothing is
 * cached.
 */
public final class LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory implements Factory<LinearLayoutManager> {
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(LsPaasActivityModule module) {
    return proxyProvidesLayoutManager$lspaas_productionRelease(module);
  }

  public static LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvidesLayoutManager$lspaas_productionReleaseFactory(module);
  }

  public static LinearLayoutManager proxyProvidesLayoutManager$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesLayoutManager$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
