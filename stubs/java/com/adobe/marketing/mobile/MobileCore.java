// Stand-in for the Adobe Experience Platform Mobile SDK, MobileCore (not served by any registry
// here): only the members this app calls. An analytics service: nothing is sent anywhere, so each
// call does nothing.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class MobileCore {

    private MobileCore() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
