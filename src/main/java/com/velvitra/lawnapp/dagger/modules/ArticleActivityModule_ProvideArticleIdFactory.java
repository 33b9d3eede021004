/*
 * Supplies the article id from the activity's launch intent; each get reads the article_id string
 * extra again through the module.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleActivityModule_ProvideArticleIdFactory implements Factory<String> {
  private final ArticleActivityModule module;

  public ArticleActivityModule_ProvideArticleIdFactory(ArticleActivityModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ArticleActivityModule module) {
    return proxyProvideArticleId(module);
  }

  public static ArticleActivityModule_ProvideArticleIdFactory create(ArticleActivityModule module) {
    return new ArticleActivityModule_ProvideArticleIdFactory(module);
  }

  /**
   * An intent without the article_id extra gives null, which makes this throw NullPointerException
   * with the message, so the activity must be started with the id set.
   */
  public static String proxyProvideArticleId(ArticleActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideArticleId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
