/*
 * Supplies whether the article was opened from a deep link, read through the module from the
 * is_from_deeplink boolean extra of the activity's intent.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleActivityModule_ProvideIsFromDeeplinkFactory implements Factory<Boolean> {
  private final ArticleActivityModule module;

  public ArticleActivityModule_ProvideIsFromDeeplinkFactory(ArticleActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(ArticleActivityModule module) {
    return proxyProvideIsFromDeeplink(module);
  }

  public static ArticleActivityModule_ProvideIsFromDeeplinkFactory create(ArticleActivityModule module) {
    return new ArticleActivityModule_ProvideIsFromDeeplinkFactory(module);
  }

  /**
   * getBooleanExtra yields a primitive that is boxed, so the value is never null; a missing extra
   * gives false, and the null check always passes.
   */
  public static Boolean proxyProvideIsFromDeeplink(ArticleActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideIsFromDeeplink(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
