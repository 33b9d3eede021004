/*
 * Fills an ArticleActivity's eight injected fields, three declared on BaseActivity and five on the
 * activity itself, taking one value from each provider per injectMembers call. The article id and
 * the deeplink flag arrive through providers like the other dependencies, so the component that
 * injects the activity must supply both. Nothing is set lazily: every provider is called during
 * injectMembers.
 */
package com.velvitra.lawnapp.ui.tips.article;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base activity fields first, then the article screen's own fields in declaration order.
 */
public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ArticlePresenter> articlePresenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<String> articleIdProvider;

  private final Provider<AdobeTrackingHelper> adobeTrackingHelperProvider;

  /**
   * Boxed type because providers deal in objects; the field it feeds is a primitive boolean.
   */
  private final Provider<Boolean> isFromDeeplinkProvider;

  public ArticleActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<ArticlePresenter> articlePresenterProvider, Provider<Picasso> picassoProvider,
      Provider<String> articleIdProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider,
      Provider<Boolean> isFromDeeplinkProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.articlePresenterProvider = articlePresenterProvider;
    this.picassoProvider = picassoProvider;
    this.articleIdProvider = articleIdProvider;
    this.adobeTrackingHelperProvider = adobeTrackingHelperProvider;
    this.isFromDeeplinkProvider = isFromDeeplinkProvider;
  }

  public static MembersInjector<ArticleActivity> create(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider,
      Provider<ArticlePresenter> articlePresenterProvider, Provider<Picasso> picassoProvider,
      Provider<String> articleIdProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider,
      Provider<Boolean> isFromDeeplinkProvider) {
    // Every provider here has a different type, so a wrong argument order fails to compile rather
    // than crossing fields.
    return new ArticleActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider, articlePresenterProvider, picassoProvider, articleIdProvider, adobeTrackingHelperProvider, isFromDeeplinkProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // Done through BaseActivity's injector, since these three fields are declared on BaseActivity.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectArticlePresenter(instance, articlePresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectArticleId(instance, articleIdProvider.get());
    injectAdobeTrackingHelper(instance, adobeTrackingHelperProvider.get());
    // The Boolean from the provider is unboxed into the primitive field.
    injectIsFromDeeplink(instance, isFromDeeplinkProvider.get());
  }

  public static void injectArticlePresenter(ArticleActivity instance,
      ArticlePresenter articlePresenter) {
    instance.articlePresenter = articlePresenter;
  }

  public static void injectPicasso(ArticleActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectArticleId(ArticleActivity instance, String articleId) {
    // The id is stored as the provider returns it, null included; nothing here checks it.
    instance.articleId = articleId;
  }

  public static void injectAdobeTrackingHelper(ArticleActivity instance,
      AdobeTrackingHelper adobeTrackingHelper) {
    instance.adobeTrackingHelper = adobeTrackingHelper;
  }

  /**
   * Takes a primitive, so a null from isFromDeeplinkProvider throws NullPointerException at the
   * call in injectMembers, after the seven fields before it are already set.
   */
  public static void injectIsFromDeeplink(ArticleActivity instance, boolean isFromDeeplink) {
    instance.isFromDeeplink = isFromDeeplink;
  }
}
