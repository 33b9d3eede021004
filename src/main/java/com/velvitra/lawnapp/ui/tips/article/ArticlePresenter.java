package com.velvitra.lawnapp.ui.tips.article;

import io.heady.ams.api.AmsApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Loads one owned-content article from AMS for an ArticleView. The view is the activity itself and
 * lives as long as this presenter, so stop() is what keeps results away from a stopped screen.
 */
public class ArticlePresenter {

    private final ArticleContract.ArticleView view;
    private final AmsApi amsApi;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public ArticlePresenter(ArticleContract.ArticleView view, AmsApi amsApi) {
        this.view = view;
        this.amsApi = amsApi;
    }

    public void loadArticle(String articleId) {
        subscriptions.add(
                amsApi.getArticleDetail(articleId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(view::showLoader)
                        .subscribe(owned -> {
                                    view.hideLoader();
                                    view.showArticle(owned);
                                },
                                throwable -> {
                                    Timber.e(throwable, "Error loading article %s", articleId);
                                    view.hideLoader();
                                    view.showError(throwable);
                                }));
    }

    /**
     * Cancels a pending load; the presenter stays usable for a later loadArticle.
     */
    public void stop() {
        subscriptions.clear();
    }
}
