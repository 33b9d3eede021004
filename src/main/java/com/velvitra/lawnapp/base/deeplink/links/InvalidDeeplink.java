/*
 * Emitted by BranchProcessor when no candidate accepts the URI.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

/**
 * Invalid Deeplink
 */

public class InvalidDeeplink implements Deeplink {

    /**
     * Always rejects, so it can never be picked by a test-based search.
     */
    @Override
    public boolean test(Uri uri) throws Exception {
        return false;
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return null;
    }
}
