/*
 * Declares the Dagger graph that injects ArticleActivity and re-exposes its context, article id
 * and article view to dependent code; Initializer.init assembles it from the application's
 * VelvitraAppComponent and an ArticleActivityModule wrapping that same activity.
 */
package com.velvitra.lawnapp.dagger.components;

import android.content.Context;

import com.velvitra.lawnapp.base.dagger.components.BaseActivityComponent;
import com.velvitra.lawnapp.base.dagger.components.VelvitraAppComponent;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.dagger.modules.ArticleActivityModule;
import com.velvitra.lawnapp.ui.tips.article.ArticleActivity;
import com.velvitra.lawnapp.ui.tips.article.ArticleContract;

import dagger.Component;

/**
 * One graph per activity, built on top of the application-wide VelvitraAppComponent.
 */
@PerActivity
@Component(dependencies = VelvitraAppComponent.class, modules = ArticleActivityModule.class)
public interface ArticleActivityComponent extends BaseActivityComponent {

    void inject(ArticleActivity target);

    Context context();

    /**
     * The qualifier selects the article id binding rather than any other String binding.
     */
    @Qualifiers.ArticleId
    String articleId();

    ArticleContract.ArticleView articleView();

    final class Initializer {

        private Initializer() { throw new AssertionError("No instances"); }

        /**
         * Builds a new graph on each call; the application must already hold a VelvitraAppComponent
         * for Injector.obtain.
         */
        public static ArticleActivityComponent init(ArticleActivity component) {
            // Both the parent component and the module must be supplied, because Dagger's
            // generated build() throws when either is missing.
            return DaggerArticleActivityComponent.builder()
                    .velvitraAppComponent(Injector.obtain(component.getApplicationContext(), VelvitraAppComponent.class))
                    .articleActivityModule(new ArticleActivityModule(component))
                    .build();
        }
    }
}
