/*
 * Each get() calls ReleaseApiModule.provideBaseUrl directly, since that module method takes no
 * arguments. The result passes through checkNotNull, so a null URL raises a NullPointerException
 * instead of reaching callers. Nothing is cached here.
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * Supplies the base HttpUrl of the Velvitra API, with no dependencies.
 */
public final class ReleaseApiModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideBaseUrlFactory(ReleaseApiModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideInstance(module);
  }

  /**
   * Static path that needs no factory object; callers holding only the module can use it.
   */
  public static HttpUrl provideInstance(ReleaseApiModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static ReleaseApiModule_ProvideBaseUrlFactory create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl proxyProvideBaseUrl(ReleaseApiModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
