/*
 * Matches task links whose first segment is tasks. When a second segment is present, it records
 * that segment along with the productId and isAdding query values for the visitor to read.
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
 * Tasks Deeplink <br>
 * /tasks/{path}?productId={productId}&amp;isAdding={isAdding} <br>
 */

public class LawnActionDeeplink implements Deeplink {

    private String path;
    private String productId;
    private boolean isAdding = false;

    @Inject
    LawnActionDeeplink() {
    }

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        List<String> paths = uri.getPathSegments();
        // A bare "/tasks" still matches but skips the assignments, so the fields keep their
        // previous values, which are null and false on a fresh instance.
        if (!paths.isEmpty() && (DeeplinkConstants.PATH_TASKS.equals(paths.get(0)))) {
            if (paths.size() > 1) {
                productId = uri.getQueryParameter(DeeplinkConstants.KEY_PRODUCT_ID);
                // parseBoolean returns true only for "true" in any letter case, so a missing or
                // different value gives false. Example: "/tasks/feed?productId=7&isAdding=TRUE"
                // sets path to "feed", productId to "7" and isAdding to true.
                isAdding = Boolean.parseBoolean(uri.getQueryParameter(DeeplinkConstants.KEY_IS_ADDING));
                path = paths.get(1);
            }
            return true;
        }
        return false;
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return visitor -> visitor.onLawnActionLink(this);
    }

    public String getProductId() {
        return productId;
    }

    public boolean isAdding() {
        return isAdding;
    }

    public String getPath() {
        return path;
    }
}
