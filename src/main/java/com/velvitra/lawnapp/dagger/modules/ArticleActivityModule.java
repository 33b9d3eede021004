package com.velvitra.lawnapp.dagger.modules;

import android.content.Context;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;
import com.velvitra.lawnapp.ui.tips.article.ArticleContract;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the article screen, as Context and as the presenter's view, and the article id and
 * deeplink flag it was started with (extras set by ArticleActivity.start).
 */
@Module
public class ArticleActivityModule {

    private static final String EXTRA_ARTICLE_ID = "article_id";
    private static final String EXTRA_IS_FROM_DEEPLINK = "is_from_deeplink";

    private final ArticleActivity activity;

    public ArticleActivityModule(ArticleActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Context provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    ArticleContract.ArticleView provideArticleView() {
        return activity;
    }

    @Provides
    @PerActivity
    AdobeTrackingHelper provideAdobeTrackingHelper() {
        return new AdobeTrackingHelper();
    }

    /**
     * The intent is read when the component first needs the id, which is during injection.
     */
    @Provides
    @PerActivity
    @Qualifiers.ArticleId
    String provideArticleId() {
        return activity.getIntent().getStringExtra(EXTRA_ARTICLE_ID);
    }

    @Provides
    @PerActivity
    @Qualifiers.ArticleDeeplinkFlag
    Boolean provideIsFromDeeplink() {
        return activity.getIntent().getBooleanExtra(EXTRA_IS_FROM_DEEPLINK, false);
    }
}
