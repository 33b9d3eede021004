/*
 * Supplies the module's ArticleActivity as a Context; get, provideInstance and
 * proxyProvideActivity all funnel into provideActivity, and a null result throws
 * NullPointerException with the message rather than being returned.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleActivityModule_ProvideActivityFactory implements Factory<Context> {
  private final ArticleActivityModule module;

  public ArticleActivityModule_ProvideActivityFactory(ArticleActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ArticleActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static ArticleActivityModule_ProvideActivityFactory create(ArticleActivityModule module) {
    return new ArticleActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Null here only if the module was constructed with a null activity, since provideActivity
   * returns that field unchanged.
   */
  public static Context proxyProvideActivity(ArticleActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
