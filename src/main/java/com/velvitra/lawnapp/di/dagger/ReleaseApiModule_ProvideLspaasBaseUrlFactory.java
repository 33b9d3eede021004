/*
 * Supplies the Lspaas-qualified HttpUrl from ReleaseApiModule.provideLspaasBaseUrl, which needs no
 * inputs, so only the module is held and it is asked again on each get().
 */
package com.velvitra.lawnapp.di.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class ReleaseApiModule_ProvideLspaasBaseUrlFactory implements Factory<HttpUrl> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideLspaasBaseUrlFactory(ReleaseApiModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideInstance(module);
  }

  public static HttpUrl provideInstance(ReleaseApiModule module) {
    return proxyProvideLspaasBaseUrl(module);
  }

  public static ReleaseApiModule_ProvideLspaasBaseUrlFactory create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideLspaasBaseUrlFactory(module);
  }

  public static HttpUrl proxyProvideLspaasBaseUrl(ReleaseApiModule instance) {
    // Each call rereads the override property through backend(), and a null result is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLspaasBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
