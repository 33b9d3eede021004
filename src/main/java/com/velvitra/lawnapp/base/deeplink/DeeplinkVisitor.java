/*
 * Receives a matched deeplink through one callback per concrete link type, so handling code gets
 * the specific class and its accessors without casting. Each link's visit returns a consumer that
 * calls the matching method here with the link itself; for example, LawnActionDeeplink calls
 * onLawnActionLink. Adding a new link type means adding a method here, and every implementation
 * must then provide it.
 */
package com.velvitra.lawnapp.base.deeplink;

import com.velvitra.lawnapp.base.deeplink.links.ActivitiesDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ArticleDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.AskFeedSeedDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskLawnCarePlanDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.AskRainFallDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.DashboardDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.HelpDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.LawnActionDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.LawnProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.OverViewDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.ProductDetailDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileDetailDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.ProfileFeedbackDeeplink;
import com.velvitra.lawnapp.base.deeplink.links.RetakeQuizDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.SubscriptionDeepLink;
import com.velvitra.lawnapp.base.deeplink.links.TipsDeeplink;

public interface DeeplinkVisitor {

    void onDashboardLink(DashboardDeeplink dl);

    /**
     * The link passed in carries the articleId read from the query string.
     */
    void onArticleLink(ArticleDeeplink dl);

    void onHelpLink(HelpDeeplink dl);

    void onTipsLink(TipsDeeplink dl);

    void onOverViewLink(OverViewDeepLink dl);

    /**
     * Receives links whose first path segment is tasks, including links that have no second
     * segment.
     */
    void onLawnActionLink(LawnActionDeeplink dl);

    void onLawnProfileLink(LawnProfileDeeplink dl);

    void onProfileLink(ProfileDeeplink dl);

    void onProfileDetailLink(ProfileDetailDeeplink dl);

    void onProductDetailLink(ProductDetailDeeplink dl);

    /**
     * Receives links whose first segment is one of the home actions, with that segment available
     * through getPath.
     */
    void onActivitiesLink(ActivitiesDeeplink dl);

    void onSubscriptionLink(SubscriptionDeepLink dl);

    void onRetakeQuizLink(RetakeQuizDeepLink dl);

    void onAskFeedSeedLink(AskFeedSeedDeepLink dl);

    void onAskLawnCarePlanLink(AskLawnCarePlanDeepLink dl);

    void onAskRainFallLink(AskRainFallDeepLink dl);


    void onProfileFeedbackLink(ProfileFeedbackDeeplink dl);
}
