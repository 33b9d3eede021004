/*
 * Supplies ArticleDeeplink instances for injection from one stateless shared factory; get and
 * newArticleDeeplink each construct a new link.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ArticleDeeplink_Factory implements Factory<ArticleDeeplink> {
  private static final ArticleDeeplink_Factory INSTANCE = new ArticleDeeplink_Factory();

  @Override
  public ArticleDeeplink get() {
    return provideInstance();
  }

  public static ArticleDeeplink provideInstance() {
    return new ArticleDeeplink();
  }

  /**
   * Returns the same shared INSTANCE on every call.
   */
  public static ArticleDeeplink_Factory create() {
    return INSTANCE;
  }

  public static ArticleDeeplink newArticleDeeplink() {
    return new ArticleDeeplink();
  }
}
