/*
 * Matches URIs whose first path segment is a home action and remembers that segment so the visitor
 * can read it back through getPath.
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
 * Activities Deeplink <br>
 * /{completed|applied|skipped} <br>
 */

public class ActivitiesDeeplink implements Deeplink {

    /**
     * Written only by a successful test. It stays null until then, and a later failed test leaves
     * the previous value in place.
     */
    private String path;

    @Inject
    ActivitiesDeeplink() {
    }

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        List<String> paths = uri.getPathSegments();
        // Example: "/skipped/x" gives the segments [skipped, x], matches on "skipped" and ignores
        // the rest.
        if (!paths.isEmpty() && DeeplinkConstants.homeActions.contains(paths.get(0))) {
            path = paths.get(0);
            return true;
        }
        return false;
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return visitor -> visitor.onActivitiesLink(this);
    }

    public String getPath() {
        return path;
    }
}
