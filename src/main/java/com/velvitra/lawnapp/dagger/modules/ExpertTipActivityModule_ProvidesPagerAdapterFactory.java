/*
 * Supplies a WaterChartPagerAdapter by resolving Resources from its provider and passing it to the
 * module's providesPagerAdapter method. get calls provideInstance, which resolves Resources on
 * every call and forwards it to proxyProvidesPagerAdapter. That method calls the module and throws
 * a NullPointerException if the module returns null. Because the module casts its activity, any
 * failure from that cast surfaces during get.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.waterchart.WaterChartPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpertTipActivityModule_ProvidesPagerAdapterFactory implements Factory<WaterChartPagerAdapter> {
  private final ExpertTipActivityModule module;

  private final Provider<Resources> resourcesProvider;

  public ExpertTipActivityModule_ProvidesPagerAdapterFactory(ExpertTipActivityModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WaterChartPagerAdapter get() {
    return provideInstance(module, resourcesProvider);
  }

  public static WaterChartPagerAdapter provideInstance(ExpertTipActivityModule module,
      Provider<Resources> resourcesProvider) {
    // Resources is fetched on every call, not once at construction.
    return proxyProvidesPagerAdapter(module, resourcesProvider.get());
  }

  public static ExpertTipActivityModule_ProvidesPagerAdapterFactory create(
      ExpertTipActivityModule module, Provider<Resources> resourcesProvider) {
    return new ExpertTipActivityModule_ProvidesPagerAdapterFactory(module, resourcesProvider);
  }

  /**
   * A null adapter from the module is rejected with a NullPointerException and the quoted message.
   */
  public static WaterChartPagerAdapter proxyProvidesPagerAdapter(ExpertTipActivityModule instance,
      Resources resources) {
    return Preconditions.checkNotNull(instance.providesPagerAdapter(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
