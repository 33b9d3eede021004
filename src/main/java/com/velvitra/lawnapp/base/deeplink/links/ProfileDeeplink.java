/*
 * Recognises a URI whose path is exactly /profile and, through visit(), passes itself to the
 * visitor's onProfileLink handler. An empty path fails the size check before get(0) is reached, so
 * test() returns false instead of throwing.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ProfileDeeplink implements Deeplink {
    @Inject
    ProfileDeeplink() {}

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        final List<String> path = uri.getPathSegments();
        // Matches only a bare "/profile". Any second segment is left to the other profile links.
        return path.size() == 1 && path.get(0).equals("profile");
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onProfileLink(this);
    }
}
