package com.velvitra.lawnapp.analytics;

import android.net.Uri;
import android.text.TextUtils;

import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Adobe actions that carry context data, and the Adobe visitor parameters added to links that
 * open the web shop, so a visit there is joined to the app's visitor. The Adobe SDK in this build
 * has no visitor identity service, so there are no visitor parameters and links stay as they are.
 */
public class AdobeTrackingHelper {

    private static final String FAQ_URL = "https://program.example/subscription-faq";

    private static final String KEY_USER_ID = "a.lawnappid";
    private static final String KEY_CONTENT_TITLE = "a.contenttitle";
    private static final String KEY_PRODUCT_LINK = "a.productlink";

    /**
     * Sends the action with its context data to Analytics and Audience, like
     * TrackingHelper.trackActionWithComplexData.
     */
    public static void logAction(String actionName, Map<String, String> contextData) {
        MobileCore.trackAction(actionName, contextData);
        Audience.signalWithData(contextData, null);
    }

    public static void logUserLoggedIn(String userId) {
        Map<String, String> data = new HashMap<>();
        data.put(KEY_USER_ID, userId);
        logAction("User Logged In", data);
    }

    public static void logAmsVideoPlayed(String title) {
        Map<String, String> data = new HashMap<>();
        data.put(KEY_CONTENT_TITLE, title);
        logAction("AMS Video Played", data);
    }

    public static void logOwnedContentEngage(String title) {
        Map<String, String> data = new HashMap<>();
        data.put(KEY_CONTENT_TITLE, title);
        logAction("Owned Content Engage", data);
    }

    public static void logProductCardTileEngage(String title, String productLink) {
        Map<String, String> data = new HashMap<>();
        data.put(KEY_CONTENT_TITLE, title);
        data.put(KEY_PRODUCT_LINK, productLink);
        logAction("Product Card Tile Engage", data);
    }

    /**
     * The visitor parameters as a query ("name=value&..."), empty when there are none.
     */
    public String getVisitorUrl() {
        return visitorQuery();
    }

    /**
     * The visitor parameters to append to a URL that already has a query ("&name=value..."),
     * empty when there are none.
     */
    public static String getVisitorId() {
        String query = visitorQuery();
        return query.isEmpty() ? "" : "&" + query;
    }

    /**
     * The subscription FAQ page with the visitor parameters.
     */
    public static String getFaqVisitorUrl() {
        return appendUri(FAQ_URL, visitorQuery()).toString();
    }

    /**
     * The URL with the given query appended to its own query, if any. For example
     * ("https://shop.example/p?id=1", "a=b") gives "https://shop.example/p?id=1&a=b".
     */
    public static Uri appendUri(String url, String query) {
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(query)) {
            return uri;
        }
        String current = uri.getEncodedQuery();
        return uri.buildUpon()
                .encodedQuery(TextUtils.isEmpty(current) ? query : current + "&" + query)
                .build();
    }

    private static String visitorQuery() {
        return "";
    }
}
