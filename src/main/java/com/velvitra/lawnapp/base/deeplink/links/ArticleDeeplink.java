/*
 * Accepts library article links that carry an articleId query parameter and keeps that id for the
 * visitor to read.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkConstants;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Article Deeplink <br>
 * /library/article?articleId={articleId} <br>
 */

public class ArticleDeeplink implements Deeplink {

    private String article_id;

    @Inject
    ArticleDeeplink() {
    }

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        List<String> paths = uri.getPathSegments();
        // Needs at least two segments, library then article, plus a non-null articleId; for
        // "/library/article?articleId=42" the id becomes "42". An empty value such as "articleId="
        // is non-null, so it still matches with an empty id.
        if (paths.size() > 1 && DeeplinkConstants.PATH_LIBRARY.equals(paths.get(0)) && DeeplinkConstants.PATH_ARTICLE.equals(paths.get(1)) && uri.getQueryParameter(DeeplinkConstants.KEY_ARTICLE_ID) != null) {
            this.article_id = uri.getQueryParameter(DeeplinkConstants.KEY_ARTICLE_ID);
            return true;
        }
        return false;
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return visitor -> visitor.onArticleLink(this);
    }

    public String getArticleId() {
        return article_id;
    }
}
