/*
 * Supplies the @Qualifiers.ImageBaseUrl String by calling ReleaseApiModule.provideImageBaseUrl on
 * every get(), so the backend system property is read again each time this factory runs.
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvideImageBaseUrlFactory implements Factory<String> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideImageBaseUrlFactory(ReleaseApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ReleaseApiModule module) {
    return proxyProvideImageBaseUrl(module);
  }

  public static ReleaseApiModule_ProvideImageBaseUrlFactory create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideImageBaseUrlFactory(module);
  }

  public static String proxyProvideImageBaseUrl(ReleaseApiModule instance) {
    // A null string is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideImageBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
