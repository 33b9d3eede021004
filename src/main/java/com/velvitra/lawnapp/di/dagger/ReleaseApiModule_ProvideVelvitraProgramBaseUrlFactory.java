/*
 * Exposes the base URL string from ReleaseApiModule.provideVelvitraProgramBaseUrl through a Dagger
 * Factory. get, provideInstance and the proxy each delegate to the next, and they need nothing
 * beyond the module.
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvideVelvitraProgramBaseUrlFactory implements Factory<String> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideVelvitraProgramBaseUrlFactory(ReleaseApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ReleaseApiModule module) {
    return proxyProvideVelvitraProgramBaseUrl(module);
  }

  public static ReleaseApiModule_ProvideVelvitraProgramBaseUrlFactory create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideVelvitraProgramBaseUrlFactory(module);
  }

  public static String proxyProvideVelvitraProgramBaseUrl(ReleaseApiModule instance) {
    // A null URL from the module throws a NullPointerException with this message rather than being
    // handed out.
    return Preconditions.checkNotNull(instance.provideVelvitraProgramBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
