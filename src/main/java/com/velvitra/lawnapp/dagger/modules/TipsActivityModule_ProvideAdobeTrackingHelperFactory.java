/*
 * Supplies an AdobeTrackingHelper from TipsActivityModule; get() calls provideInstance, which
 * calls the proxy method, which calls provideAdobeTrackingHelper and checks the result for null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipsActivityModule_ProvideAdobeTrackingHelperFactory implements Factory<AdobeTrackingHelper> {
  private final TipsActivityModule module;

  public TipsActivityModule_ProvideAdobeTrackingHelperFactory(TipsActivityModule module) {
    this.module = module;
  }

  @Override
  public AdobeTrackingHelper get() {
    return provideInstance(module);
  }

  public static AdobeTrackingHelper provideInstance(TipsActivityModule module) {
    return proxyProvideAdobeTrackingHelper(module);
  }

  public static TipsActivityModule_ProvideAdobeTrackingHelperFactory create(
      TipsActivityModule module) {
    return new TipsActivityModule_ProvideAdobeTrackingHelperFactory(module);
  }

  public static AdobeTrackingHelper proxyProvideAdobeTrackingHelper(TipsActivityModule instance) {
    // The module builds a new AdobeTrackingHelper on each call, so repeated get() calls on this
    // factory by itself return distinct helpers.
    return Preconditions.checkNotNull(instance.provideAdobeTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
