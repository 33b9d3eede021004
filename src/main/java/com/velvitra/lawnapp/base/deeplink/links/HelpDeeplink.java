/*
 * Matches URIs whose first path segment is help and dispatches to onHelpLink. Nothing from the URI
 * is stored.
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
 * Help Deeplink <br>
 * /help <br>
 */

public class HelpDeeplink implements Deeplink {

    @Inject
    HelpDeeplink() {
    }

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        List<String> path = uri.getPathSegments();
        // An empty segment list, as for a bare host, returns false before get(0) runs; anything
        // after the first segment is ignored.
        return !path.isEmpty() && DeeplinkConstants.PATH_HELP.equals(path.get(0));
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return visitor -> visitor.onHelpLink(this);
    }
}
