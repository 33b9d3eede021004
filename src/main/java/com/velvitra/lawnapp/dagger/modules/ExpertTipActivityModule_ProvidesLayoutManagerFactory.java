/*
 * Supplies a LinearLayoutManager by calling the module's providesLayoutManager, which takes no
 * dependencies. get goes through provideInstance to proxyProvidesLayoutManager, which throws a
 * NullPointerException on a null result. Each get call produces the module's next instance, with
 * no caching here.
 */
package com.velvitra.lawnapp.dagger.modules;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertTipActivityModule_ProvidesLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ExpertTipActivityModule module;

  public ExpertTipActivityModule_ProvidesLayoutManagerFactory(ExpertTipActivityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(ExpertTipActivityModule module) {
    return proxyProvidesLayoutManager(module);
  }

  public static ExpertTipActivityModule_ProvidesLayoutManagerFactory create(
      ExpertTipActivityModule module) {
    return new ExpertTipActivityModule_ProvidesLayoutManagerFactory(module);
  }

  /**
   * A null manager from the module throws a NullPointerException carrying the quoted message.
   */
  public static LinearLayoutManager proxyProvidesLayoutManager(ExpertTipActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
