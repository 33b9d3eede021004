package com.velvitra.lawnapp.lspaas.dagger;

import com.velvitra.lawnapp.lspaas.ui.slider.SliderOptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the slider option adapter from the module. The component keeps one per activity.
 */
public final class LsPaasActivityModule_ProvideSliderOptionAdapter$lspaas_productionReleaseFactory implements Factory<SliderOptionAdapter> {
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvideSliderOptionAdapter$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public SliderOptionAdapter get() {
    return provideInstance(module);
  }

  public static SliderOptionAdapter provideInstance(LsPaasActivityModule module) {
    return proxyProvideSliderOptionAdapter$lspaas_productionRelease(module);
  }

  public static LsPaasActivityModule_ProvideSliderOptionAdapter$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvideSliderOptionAdapter$lspaas_productionReleaseFactory(module);
  }

  public static SliderOptionAdapter proxyProvideSliderOptionAdapter$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideSliderOptionAdapter$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
