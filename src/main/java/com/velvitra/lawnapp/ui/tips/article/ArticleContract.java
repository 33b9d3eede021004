package com.velvitra.lawnapp.ui.tips.article;

import io.heady.ams.model.OwnedContent;

/**
 * What the article screen and its presenter say to each other.
 */
public final class ArticleContract {

    private ArticleContract() {
    }

    /**
     * Driven by ArticlePresenter while one article loads.
     */
    public interface ArticleView {

        void showLoader();

        void hideLoader();

        void showArticle(OwnedContent owned);

        void showError(Throwable e);
    }
}
