/*
 * Matches any URI whose first path segment is dashboard and dispatches to onDashboardLink,
 * carrying no data from the URI.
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
 * Dashboard Deeplink <br>
 * /dashboard <br>
 */

public class DashboardDeeplink implements Deeplink {

    @Inject
    DashboardDeeplink() {
    }

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        List<String> path = uri.getPathSegments();
        // Later segments and query parameters are ignored, so "/dashboard/anything?x=1" matches
        // too. The empty check guards get(0) when the path has no segments.
        return !path.isEmpty() && DeeplinkConstants.DASHBOARD.equals(path.get(0));
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return visitor -> visitor.onDashboardLink(this);
    }
}
