/*
 * Recognises any URI whose first path segment is subscription and, through the consumer returned
 * by visit(), passes this object to the visitor's onSubscriptionLink handler. Because it keeps no
 * state, one instance can test any number of URIs.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SubscriptionDeepLink implements Deeplink {

    @Inject
    public SubscriptionDeepLink() {}

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onSubscriptionLink(this);
    }

    @Override
    public boolean test(Uri uri) throws Exception {
        // Only the first segment is compared. An empty path returns false.
        return !uri.getPathSegments().isEmpty() && "subscription".equals(uri.getPathSegments().get(0));
    }
}
