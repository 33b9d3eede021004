/*
 * Recognises a URI whose path is exactly /library and, through visit(), passes this object to the
 * visitor's onTipsLink handler.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class TipsDeeplink implements Deeplink {

    @Inject
    TipsDeeplink() {}

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        final List<String> path = uri.getPathSegments();
        // Matches only a bare "/library", so "/library/x" returns false.
        return path.size() == 1 && path.get(0).equals("library");
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        // Each returned consumer captures only this, so every visitor it is applied to receives
        // the same link object.
        return deeplinkVisitor -> deeplinkVisitor.onTipsLink(this);
    }
}
