// Stand-in for the Adobe Experience Platform Mobile SDK, Audience (not served by any registry
// here): only the members this app calls. Nothing is sent anywhere, so the visitor profile handed
// back is always empty.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.Map;

public final class Audience {

    private Audience() {
    }

    public static void signalWithData(Map<String, String> data, AdobeCallback<Map<String, String>> callback) {
        if (callback != null) {
            callback.call(Collections.<String, String>emptyMap());
        }
    }
}
