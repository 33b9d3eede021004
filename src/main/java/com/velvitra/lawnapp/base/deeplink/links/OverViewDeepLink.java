package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OverViewDeepLink implements Deeplink {
    @Inject
    public OverViewDeepLink() {}

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> {
            deeplinkVisitor.onOverViewLink(this);
        };
    }

    @Override
    public boolean test(Uri uri) throws Exception {
        // Only the first segment is compared, so "/overview/x" also matches. An empty path makes
        // the test return false.
        return !uri.getPathSegments().isEmpty() && "overview".equals(uri.getPathSegments().get(0));
    }
}
