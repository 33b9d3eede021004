/*
 * Supplies a ChartDetailAdapter by calling the module's providesChartDetailAdapter, which needs no
 * dependencies. get goes through provideInstance to proxyProvidesChartDetailAdapter, which throws
 * a NullPointerException if the module returns null. The factory caches nothing, so each get
 * yields whatever the module builds on that call.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertTipActivityModule_ProvidesChartDetailAdapterFactory implements Factory<ChartDetailAdapter> {
  private final ExpertTipActivityModule module;

  public ExpertTipActivityModule_ProvidesChartDetailAdapterFactory(ExpertTipActivityModule module) {
    this.module = module;
  }

  @Override
  public ChartDetailAdapter get() {
    return provideInstance(module);
  }

  public static ChartDetailAdapter provideInstance(ExpertTipActivityModule module) {
    return proxyProvidesChartDetailAdapter(module);
  }

  public static ExpertTipActivityModule_ProvidesChartDetailAdapterFactory create(
      ExpertTipActivityModule module) {
    return new ExpertTipActivityModule_ProvidesChartDetailAdapterFactory(module);
  }

  /**
   * Rejects a null adapter with the quoted message, because the module method is not declared
   * nullable.
   */
  public static ChartDetailAdapter proxyProvidesChartDetailAdapter(ExpertTipActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesChartDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
