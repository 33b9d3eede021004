/*
 * Matches URIs whose first two path segments are ask and feedAndSeed, and on a match hands itself
 * to the visitor's onAskFeedSeedLink. It stores nothing from the URI.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkConstants;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class AskFeedSeedDeepLink implements Deeplink {

    @Inject
    public AskFeedSeedDeepLink() {
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return visitor -> visitor.onAskFeedSeedLink(this);
    }

    @Override
    public boolean test(Uri uri) throws Exception {
        List<String> paths = uri.getPathSegments();
        // The size check runs before get(1), so a bare "/ask" returns false instead of throwing;
        // any segments after the second are ignored.
        return ((paths.size() > 1) && DeeplinkConstants.PATH_ASK.equals(paths.get(0)) && (DeeplinkConstants.PATH_FEED_SEED.equals(paths.get(1))));
    }
}
