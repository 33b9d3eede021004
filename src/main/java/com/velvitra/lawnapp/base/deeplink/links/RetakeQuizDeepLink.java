/*
 * Recognises URIs whose path starts with profile/retakeQuiz and, through visit(), hands this
 * object to the visitor's onRetakeQuizLink handler. No state is kept between calls.
 */
package com.velvitra.lawnapp.base.deeplink.links;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class RetakeQuizDeepLink implements Deeplink {

    @Inject
    public RetakeQuizDeepLink() {}

    @Override
    public Consumer<DeeplinkVisitor> visit() {
        return deeplinkVisitor -> deeplinkVisitor.onRetakeQuizLink(this);
    }

    @Override
    public boolean test(Uri uri) throws Exception {
        List<String> pathSegments = uri.getPathSegments();

        // The comparison is case-sensitive, so profile/retakequiz returns false, and the size
        // check guards get(1).
        return pathSegments.size() > 1 &&
                "profile".equals(pathSegments.get(0)) &&
                "retakeQuiz".equals(pathSegments.get(1));
    }
}
