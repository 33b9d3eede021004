/*
 * Holds the query keys, path segments and action lists that the link matchers compare against URI
 * path segments and query parameters. Comparisons use String.equals, so case must match exactly.
 */
package com.velvitra.lawnapp.base.deeplink;

import java.util.Arrays;
import java.util.List;

public interface DeeplinkConstants {
    String KEY_ARTICLE_ID = "articleId";
    String KEY_PRODUCT_ID = "productId";
    String KEY_MESSAGE_ID = "messageId";
    String KEY_IS_ADDING = "isAdding";

    String PRODUCT = "product";
    /**
     * Metadata key that BranchProcessor reads from a Branch object to replace the path of the
     * incoming URI.
     */
    String PATH = "branch_link";
    String TITLE = "title";

    String DASHBOARD = "dashboard";

    String PATH_LAWN_CARE = "LawnCare";

    String PATH_LIBRARY = "library";
    String PATH_GRUB = "grub";
    String PATH_FEED_SEED = "feedAndSeed";
    String PATH_RAINFALL = "rainfall";
    String PATH_PRODUCTS = "products";

    // individual actions
    String PATH_FEED = "feed";
    String PATH_SEED = "seed";
    String PATH_WEED = "weed";
    String PATH_SNAP = "snap";
    String PATH_ASK = "ask";

    String PATH_HELP = "help";

    String PATH_ARTICLE = "article";

    //my tasks
    String PATH_TASKS = "tasks";
    String PATH_OVERVIEW = "overview";

    String PATH_MYLAWNINFO_GRASSTYPE = "grasstype";
    String PATH_MYLAWNINFO_LAWNSIZE = "lawnsize";
    String PATH_MYLAWNINFO_LAWNCONDITION = "lawncondition";
    String PATH_MYLAWNINFO_SPREADER = "spreader";
    String PATH_RETAKE_QUIZ = "retakeQuiz";

    // product deep link actions
    List<String> pdpActions = Arrays.asList("buyOnline", "localStore", "view");

    String PATH_LAWN_PROFILE = "lawnprofile";

    //profile sections individual path
    String PATH_PROFILE_ABOUT = "about";
    String PATH_PROFILE_FEEDBACK = "feedback";
    String PATH_SUBSCRIPTION = "subscription";

    //profile
    String PATH_PROFILE = "profile";

    // home actions
    List<String> homeActions = Arrays.asList("applied", "skipped", "completed");

}
