package com.velvitra.lawnapp.base.deeplink.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.velvitra.lawnapp.base.deeplink.Deeplink;
import com.velvitra.lawnapp.base.deeplink.DeeplinkVisitor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which link accepts which URI, and what it reads from it (base/deeplink/links). */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkRulesTest {

    /**
     * The argument is appended as it is, so an empty string gives a URI with host app and no path
     * at all.
     */
    private static Uri uri(String pathAndQuery) {
        return Uri.parse("velvitra://app" + pathAndQuery);
    }

    /** The links whose test() accepts the URI, by simple class name. */
    private static List<String> matching(String pathAndQuery) throws Exception {
        // The instances are new on each call, so nothing a link keeps from an earlier test()
        // carries into the next assertion; InvalidDeeplink is in the list too, and the empty
        // results below show it accepts none of these URIs.
        List<Deeplink> links = Arrays.asList(new ActivitiesDeeplink(), new ArticleDeeplink(),
                new AskFeedSeedDeepLink(), new AskLawnCarePlanDeepLink(), new AskRainFallDeepLink(),
                new DashboardDeeplink(), new HelpDeeplink(), new LawnActionDeeplink(),
                new LawnProfileDeeplink(), new OverViewDeepLink(), new ProductDetailDeeplink(),
                new ProfileDeeplink(), new ProfileDetailDeeplink(), new ProfileFeedbackDeeplink(),
                new RetakeQuizDeepLink(), new SubscriptionDeepLink(), new TipsDeeplink(), new InvalidDeeplink());
        List<String> names = new ArrayList<>();
        for (Deeplink link : links) {
            // Names come back in list order, so a URI two links accepted would give a two-item
            // list and fail the single-name assertions.
            if (link.test(uri(pathAndQuery))) names.add(link.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void eachPathIsClaimedByItsOwnLink() throws Exception {
        assertEquals(Arrays.asList("DashboardDeeplink"), matching("/dashboard"));
        assertEquals(Arrays.asList("HelpDeeplink"), matching("/help/anything"));
        assertEquals(Arrays.asList("OverViewDeepLink"), matching("/overview"));
        assertEquals(Arrays.asList("SubscriptionDeepLink"), matching("/subscription"));
        assertEquals(Arrays.asList("ActivitiesDeeplink"), matching("/skipped"));
        assertEquals(Arrays.asList("TipsDeeplink"), matching("/library"));
        // The article link needs the articleId query parameter; without it (next line) neither
        // ArticleDeeplink nor TipsDeeplink accepts the path.
        assertEquals(Arrays.asList("ArticleDeeplink"), matching("/library/article?articleId=7"));
        assertEquals(Arrays.asList(), matching("/library/article"));
        assertEquals(Arrays.asList(), matching("/unknown"));
        // A bare link, with no path at all, is no link's.
        assertEquals(Arrays.asList(), matching(""));
    }

    @Test
    public void profileLinksSplitOnTheSecondSegment() throws Exception {
        assertEquals(Arrays.asList("ProfileDeeplink"), matching("/profile"));
        assertEquals(Arrays.asList("ProfileDetailDeeplink"), matching("/profile/about"));
        assertEquals(Arrays.asList("ProfileFeedbackDeeplink"), matching("/profile/feedback"));
        assertEquals(Arrays.asList("LawnProfileDeeplink"), matching("/profile/lawnprofile"));
        assertEquals(Arrays.asList("RetakeQuizDeepLink"), matching("/profile/retakeQuiz"));
        // Segment matching is case sensitive: retakequiz in lower case is no link's.
        assertEquals(Arrays.asList(), matching("/profile/retakequiz"));
    }

    @Test
    public void askLinksAreCaseSensitive() throws Exception {
        assertEquals(Arrays.asList("AskLawnCarePlanDeepLink"), matching("/ask/LawnCare"));
        assertEquals(Arrays.asList(), matching("/ask/lawncare"));
        assertEquals(Arrays.asList("AskFeedSeedDeepLink"), matching("/ask/feedAndSeed"));
        assertEquals(Arrays.asList("AskRainFallDeepLink"), matching("/ask/rainfall"));
        assertEquals(Arrays.asList(), matching("/ask"));
    }

    @Test
    public void productLinkReadsTheIdOrTheAction() throws Exception {
        ProductDetailDeeplink byId = new ProductDetailDeeplink();
        // /products/42 sets the product id and leaves the path null, while a lone segment such as
        // /localStore becomes the path with no id.
        assertTrue(byId.test(uri("/products/42")));
        assertEquals("42", byId.getProductId());
        assertNull(byId.getPath());

        ProductDetailDeeplink byAction = new ProductDetailDeeplink();
        assertTrue(byAction.test(uri("/localStore")));
        assertEquals("localStore", byAction.getPath());
        assertNull(byAction.getProductId());

        // A products path without an id is refused.
        assertFalse(new ProductDetailDeeplink().test(uri("/products")));
    }

    @Test
    public void lawnActionLinkReadsProductAndAddingFlag() throws Exception {
        LawnActionDeeplink link = new LawnActionDeeplink();
        // The path is the segment after tasks, and the adding flag is read from the query: TRUE
        // gives true, yes gives false, and no value gives false.
        assertTrue(link.test(uri("/tasks/feed?productId=5&isAdding=TRUE")));
        assertEquals("feed", link.getPath());
        assertEquals("5", link.getProductId());
        assertTrue(link.isAdding());

        LawnActionDeeplink notAdding = new LawnActionDeeplink();
        assertTrue(notAdding.test(uri("/tasks/seed?isAdding=yes")));
        assertFalse(notAdding.isAdding());

        LawnActionDeeplink bare = new LawnActionDeeplink();
        assertTrue(bare.test(uri("/tasks")));
        assertNull(bare.getPath());
        assertFalse(bare.isAdding());
    }

    @Test
    public void visitDispatchesToTheLinksOwnCallback() throws Exception {
        List<String> called = new ArrayList<>();
        // The proxy answers every visitor method with null and records its name, so the test needs
        // no implementation of each callback.
        DeeplinkVisitor visitor = (DeeplinkVisitor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeeplinkVisitor.class}, (proxy, method, args) -> {
                    called.add(method.getName());
                    return null;
                });
        ArticleDeeplink article = new ArticleDeeplink();
        // test() runs before visit() so the article link has read articleId 9; the retake link is
        // visited without any URI.
        article.test(uri("/library/article?articleId=9"));
        article.visit().accept(visitor);
        new RetakeQuizDeepLink().visit().accept(visitor);
        assertEquals(Arrays.asList("onArticleLink", "onRetakeQuizLink"), called);
        assertEquals("9", article.getArticleId());
        // InvalidDeeplink's visit() gives null, not an action to accept.
        assertNull(new InvalidDeeplink().visit());
    }
}
