/*
 * Recognises URIs whose first two path segments are profile and feedback. visit() returns a
 * consumer that passes this object to the visitor's onProfileFeedbackLink handler.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ProfileFeedbackDeeplink implements Deeplink {

    @Inject
    ProfileFeedbackDeeplink() {}

    @Override
    public boolean test(@NonNull Uri uri) throws Exception {
        final List<String> path = uri.getPathSegments();
        // A bare /profile fails the size check before get(1), and /profile/feedback/extra still
        // matches because segments after the second are not read.
        return path.size() > 1 &&
                "profile".equals(path.get(0)) &&
                "feedback".equals(path.get(1));
    }

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onProfileFeedbackLink(this);
    }
}
