/*
 * Recognises URIs whose first two path segments are profile and lawnprofile. visit() returns a
 * consumer that passes this object to the visitor's lawn-profile handler, and no state is kept
 * between calls.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class LawnProfileDeeplink implements Deeplink {

    @Inject
    public LawnProfileDeeplink() {}

    @Override
    public boolean test(Uri uri) throws Exception {
        List<String> pathSegments = uri.getPathSegments();

        // The size check guards get(1), so /profile alone returns false instead of throwing.
        return pathSegments.size() > 1 && "profile".equals(pathSegments.get(0)) && "lawnprofile".equals(pathSegments.get(1));
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onLawnProfileLink(this);
    }
}
