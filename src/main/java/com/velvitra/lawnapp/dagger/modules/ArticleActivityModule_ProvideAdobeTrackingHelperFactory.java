/*
 * Supplies an AdobeTrackingHelper from the module; every get call reaches
 * provideAdobeTrackingHelper, and this factory holds no state beyond the module and caches
 * nothing.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleActivityModule_ProvideAdobeTrackingHelperFactory implements Factory<AdobeTrackingHelper> {
  private final ArticleActivityModule module;

  public ArticleActivityModule_ProvideAdobeTrackingHelperFactory(ArticleActivityModule module) {
    this.module = module;
  }

  @Override
  public AdobeTrackingHelper get() {
    return provideInstance(module);
  }

  public static AdobeTrackingHelper provideInstance(ArticleActivityModule module) {
    return proxyProvideAdobeTrackingHelper(module);
  }

  public static ArticleActivityModule_ProvideAdobeTrackingHelperFactory create(ArticleActivityModule module) {
    return new ArticleActivityModule_ProvideAdobeTrackingHelperFactory(module);
  }

  /**
   * The module's provideAdobeTrackingHelper ends in new AdobeTrackingHelper(), so as written the
   * check passes and each call yields a distinct object.
   */
  public static AdobeTrackingHelper proxyProvideAdobeTrackingHelper(ArticleActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAdobeTrackingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
