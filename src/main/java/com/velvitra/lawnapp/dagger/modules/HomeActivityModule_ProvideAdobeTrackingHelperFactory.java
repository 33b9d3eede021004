/*
 * Supplies an AdobeTrackingHelper by calling the module's provideAdobeTrackingHelper, which needs
 * no dependencies. get goes through provideInstance to proxyProvideAdobeTrackingHelper, which
 * throws a NullPointerException on a null result. This factory caches nothing itself, so any
 * single shared instance has to come from the binding's scope.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideAdobeTrackingHelperFactory implements Factory<AdobeTrackingHelper> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideAdobeTrackingHelperFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public AdobeTrackingHelper get() {
    return provideInstance(module);
  }

  public static AdobeTrackingHelper provideInstance(HomeActivityModule module) {
    return proxyProvideAdobeTrackingHelper(module);
  }

  public static HomeActivityModule_ProvideAdobeTrackingHelperFactory create(
      HomeActivityModule module) {
    return new HomeActivityModule_ProvideAdobeTrackingHelperFactory(module);
  }

  /**
   * A null helper from the module throws a NullPointerException with the quoted message.
   */
  public static AdobeTrackingHelper proxyProvideAdobeTrackingHelper(HomeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAdobeTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
