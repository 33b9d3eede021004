/*
 * Supplies the ArticleActivity again, typed as ArticleContract.ArticleView so the presenter can
 * receive it; get and provideInstance both forward to proxyProvideArticleView.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.tips.article.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleActivityModule_ProvideArticleViewFactory implements Factory<ArticleContract.ArticleView> {
  private final ArticleActivityModule module;

  public ArticleActivityModule_ProvideArticleViewFactory(ArticleActivityModule module) {
    this.module = module;
  }

  @Override
  public ArticleContract.ArticleView get() {
    return provideInstance(module);
  }

  public static ArticleContract.ArticleView provideInstance(ArticleActivityModule module) {
    return proxyProvideArticleView(module);
  }

  public static ArticleActivityModule_ProvideArticleViewFactory create(ArticleActivityModule module) {
    return new ArticleActivityModule_ProvideArticleViewFactory(module);
  }

  /**
   * This yields the very object the module's Context factory returns, because provideArticleView
   * and provideActivity both return the module's activity field; a null field throws here with the
   * message.
   */
  public static ArticleContract.ArticleView proxyProvideArticleView(ArticleActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
