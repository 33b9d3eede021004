/*
 * Recognises URIs whose path begins with profile/about and, through visit(), passes this object to
 * the visitor's onProfileDetailLink handler. It keeps no state between calls.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ProfileDetailDeeplink implements Deeplink {
    @Inject
    ProfileDetailDeeplink() {}

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        final List<String> path = uri.getPathSegments();
        // Later segments are never read, so /profile/about/x also matches, and the size check
        // guards get(1).
        return path.size() > 1 &&
                path.get(0).equals("profile") &&
                path.get(1).equals("about");
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onProfileDetailLink(this);
    }
}
