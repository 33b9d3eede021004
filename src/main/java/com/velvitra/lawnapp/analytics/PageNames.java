/*
 * Holds the analytics page names as string constants, mostly pipe-separated paths that start with
 * "mylawn" and add one segment per screen level. Constants containing %s are templates: callers
 * must fill each slot, for example with String.format, before the result names a real page. A few
 * entries are plain sentences rather than paths. NONE is null, not a string. The class has no
 * state and cannot be instantiated, so every member is read statically.
 */
package com.velvitra.lawnapp.analytics;

public final class PageNames {

    /**
     * Null rather than an empty string, so callers must check for null before using it; passing it
     * to String.format as a %s argument yields the text "null".
     */
    public static final String NONE = null;

    /**
     * Onboarding names extend ONBOARD ("mylawn|onboard") by one or more segments, so a sub-screen
     * such as howtotrace sits under its parent lawnsize path.
     */
    public static final String ONBOARDING_SIGNUP = "mylawn|onboard|signup";
    public static final String ONBOARDING_LOGIN = "mylawn|onboard|login";

    /**
     * Uses plain words instead of the pipe path format, so it will not group with the "mylawn|..."
     * names.
     */
    public static final String CREATE_LCP = "Create LCP";
    public static final String ONBOARD_ZIPCODE = "mylawn|onboard|zipcode";
    public static final String ONBOARD_LAWN_SIZE = "mylawn|onboard|lawnsize";
    public static final String ONBOARDING_EDIT_LAWN_SIZE_HOW_TO_TRACE = "mylawn|onboard|lawnsize|howtotrace";
    public static final String ONBOARDING_EDIT_LAWN_SIZE_TRACE = "mylawn|onboard|lawnsize|trace";
    public static final String ONBOARD_SPREADER = "mylawn|onboard|spreader";
    public static final String ONBOARD_WHAT_IS_SPREADER = "mylawn|onboard|spreader|whatisspreader";
    public static final String ONBOARD_GRASSTYPE = "mylawn|onboard|grasstype";
    public static final String ONBOARD_GRASSTYPE_DETAILS = "mylawn|onboard|grasstype|grassdetails";
    public static final String ONBOARD_LAWN_CONDITIONS = "mylawn|onboard|lawnconditions";
    public static final String ONBOARD_PRODUCT_ASSISTANCE = "mylawn|onboard|productassistance";
    public static final String ONBOARD_CROSSROAD = "mylawn|onboard|crossroad";
    public static final String ONBOARD_ALTERNATE = "mylawn|onboard|alternate";
    public static final String ONBOARD_COMPLETED = "mylawn|onboard|completed";

    /**
     * Plain text like CREATE_LCP, not a pipe path.
     */
    public static final String CREATE_LCP_SUMMARY = "Create LCP-Summary";
    public static final String LCP_WHAT_PURCHASE = "What products did you purchase?";
    /**
     * Takes one argument: String.format(LCP_PURCHASE_PRODUCT, "seed") gives "What seed did you
     * purchase?".
     */
    public static final String LCP_PURCHASE_PRODUCT = "What %s did you purchase?";

    /**
     * Base paths; most later constants are these strings with more segments appended.
     */
    public static final String MY_LAWN = "mylawn";
    public static final String ONBOARD = "mylawn|onboard";
    public static final String QUIZ = "mylawn|quiz";
    public static final String LAWN_CARE_PLAN = "mylawn|lawncareplan";
    public static final String ACCOUNT = "mylawn|lawncareplan|account";

    /**
     * One %s fills the customize segment: String.format(CUSTOMIZE, "spring") gives
     * "mylawn|lawncareplan|customize|spring".
     */
    public static final String CUSTOMIZE = "mylawn|lawncareplan|customize|%s";
    public static final String CUSTOMIZE_ADD = "mylawn|lawncareplan|customize|%s|add";
    /**
     * Has no customize segment and no %s, so it takes no argument even though its name shares the
     * CUSTOMIZE prefix.
     */
    public static final String CUSTOMIZE_ADD_CHOOSE_PRODUCT = "mylawn|lawncareplan|task|choosetask";
    public static final String CUSTOMIZE_EDIT = "mylawn|lawncareplan|customize|%s|edit";
    /**
     * Two slots filled in order, first the customize segment, then the product:
     * format(CUSTOMIZE_PDP, "spring", "p1") gives
     * "mylawn|lawncareplan|customize|spring|productdetailpage|p1"; swapping the arguments swaps
     * the segments.
     */
    public static final String CUSTOMIZE_PDP = "mylawn|lawncareplan|customize|%s|productdetailpage|%s";
    public static final String CUSTOMIZE_EDIT_PDP = "mylawn|lawncareplan|customize|%s|edit|productdetailpage|%s";
    /**
     * Only one slot, unlike the edit PDP name above it, so it needs exactly one argument.
     */
    public static final String CUSTOMIZE_REMOVE = "mylawn|lawncareplan|customize|%s|edit|remove";
    public static final String CUSTOMIZE_PDP_CHOOSE_PRODUCT = "mylawn|lawncareplan|customize|%s|chooseproduct";

    /**
     * Same screen names as the onboarding set, with the additionallawn segment in place of
     * onboard.
     */
    public static final String ADDITIONAL_LAWN = "mylawn|additionallawn";
    public static final String ADDITIONAL_LAWN_ALTERNATE = "mylawn|additionallawn|alternate";
    public static final String ADDITIONAL_LAWN_CROSSROAD = "mylawn|additionallawn|crossroad";
    public static final String ADDITIONAL_LAWN_NAME = "mylawn|additionallawn|nameyourlawn";
    public static final String ADDITIONAL_LAWN_GRASSTYPE = "mylawn|additionallawn|grasstype";
    public static final String ADDITIONAL_LAWN_PRODUCT_ASSISTANCE = "mylawn|additionallawn|productassistance";
    public static final String ADDITIONAL_LAWN_ZIPCODE = "mylawn|additionallawn|zipcode";
    public static final String ADDITIONAL_LAWN_SPREADER = "mylawn|additionallawn|spreader";
    public static final String ADDITIONAL_LAWN_LAWN_SIZE = "mylawn|additionallawn|lawnsize";
    public static final String ADDITIONAL_LAWN_LAWN_CONDITIONS = "mylawn|additionallawn|lawnconditions";
    public static final String ADDITIONAL_COMPLETED = "mylawn|additionallawn|completed";
    public static final String ADDITIONAL_EDIT_LAWN_SIZE_HOW_TO_TRACE = "mylawn|additionallawn|lawnsize|howtotrace";
    public static final String ADDITIONAL_EDIT_LAWN_SIZE_TRACE = "mylawn|additionallawn|lawnsize|trace";
    public static final String ADDITIONAL_WHAT_IS_SPREADER = "mylawn|additionallawn|whatisspreader";
    public static final String ADDITIONAL_LAWN_GRASSTYPE_DETAILS = "mylawn|additionallawn|grasstype|grassdetails";

    /**
     * Base product detail path; the four names after it append one segment and one %s slot each.
     */
    public static final String PDP = "mylawn|lawncareplan|productdetailpage";
    public static final String PDP_IMAGE = "mylawn|lawncareplan|productdetailpage|image|%s";
    public static final String PDP_FIND_LOCAL_STORE_LIST = "mylawn|lawncareplan|productdetailpage|findlocalstorelist|%s";
    public static final String PDP_FIND_LOCAL_STORE_MAP = "mylawn|lawncareplan|productdetailpage|findlocalstoremap|%s";
    public static final String PDP_BUY_ONLINE = "mylawn|lawncareplan|productdetailpage|buyonline|%s";

    /**
     * Quiz names extend QUIZ; the lawndetails ones also extend LAWN_DETAIL.
     */
    public static final String MYLAWN_QUIZ_MANUAL = "mylawn|quiz|lawndetails|manual";
    public static final String MYLAWN_QUIZ_CALCULATE = "mylawn|quiz|lawndetails|calculate";
    public static final String MYLAWN_QUIZ_GRASS = "mylawn|quiz|lawndetails|knowngrasstype";
    public static final String MYLAWN_QUIZ_GRASS_TYPE = "mylawn|quiz|lawndetails|selectgrasstype";
    public static final String MYLAWN_QUIZ_CONDITION = "mylawn|quiz|condition";
    public static final String MYLAWN_QUIZ_GOALS = "mylawn|quiz|goals";
    public static final String MYLAWN_QUIZ_TOOLS = "mylawn|quiz|tools";
    public static final String MYLAWN_QUIZ_ROUTINE = "mylawn|quiz|routine";

    //activities section
    public static final String ACTIVITIES = "mylawn|lawncareplan|activities";
    /**
     * Activity names extend ACTIVITIES; deeper entries nest under the action they follow.
     */
    public static final String PRODUCT_APPLIED = "mylawn|lawncareplan|activities|productapplied";
    public static final String PRODUCT_SKIPPED = "mylawn|lawncareplan|activities|productskipped";
    public static final String PRODUCT_SKIPPED_WHY = "mylawn|lawncareplan|activities|productskipped|why";
    /**
     * Nested under productapplied, so this screen's path is counted under the applied-product
     * branch.
     */
    public static final String RATE_OUR_APP = "mylawn|lawncareplan|activities|productapplied|rateourapp";
    public static final String RAINFALL_MODULE = "mylawn|lawncareplan|activities|rainfallmodule";

    //   tips section
    public static final String TIPS = "mylawn|lawncareplan|tips";
    public static final String TIPS_ARTICLE = "mylawn|lawncareplan|tips|article";

    //    reminders
    public static final String REMINDERS = "mylawn|lawncareplan|reminders";
    /**
     * One %s slot appended after the message segment.
     */
    public static final String REMINDERS_MESSAGE = "mylawn|lawncareplan|reminders|message|%s";

    //    Lawn section
    public static final String OVERVIEW = "mylawn|lawncareplan|overview";
    /**
     * Edit names extend EDIT_LAWN; the trace screens nest one level deeper under lawnsize.
     */
    public static final String EDIT_LAWN = "mylawn|lawncareplan|editlawn";
    public static final String EDIT_LAWN_NAME = "mylawn|lawncareplan|editlawn|lawnname";
    public static final String EDIT_SPREADER = "mylawn|lawncareplan|editlawn|spreader";
    public static final String EDIT_ZIPCODE = "mylawn|lawncareplan|editlawn|zipcode";
    public static final String EDIT_GRASSTYPE = "mylawn|lawncareplan|editlawn|grasstype";
    public static final String EDIT_LAWN_CONDITIONS = "mylawn|lawncareplan|editlawn|lawnconditions";
    public static final String EDIT_LAWN_SIZE = "mylawn|lawncareplan|editlawn|lawnsize";
    public static final String EDIT_LAWN_SIZE_TRACE = "mylawn|lawncareplan|editlawn|lawnsize|trace";
    public static final String EDIT_LAWN_SIZE_HOW_TO_TRACE = "mylawn|lawncareplan|editlawn|lawnsize|howtotrace";
    /**
     * Grouped with the lawn section here, but its path sits under the quiz branch
     * ("mylawn|quiz|lawndetails").
     */
    public static final String LAWN_DETAIL = "mylawn|quiz|lawndetails";

    //    Lawn section ask
    public static final String ASK = "mylawn|lawncareplan|ask";

    //    Account section
    public static final String ACCOUNT_ABOUT_MY_LAWN_APP = "mylawn|lawncareplan|account|aboutmylawnapp";
    /**
     * Account pages extend ACCOUNT with one segment each.
     */
    public static final String ACCOUNT_PRIVACY_POLICY = "mylawn|lawncareplan|account|privacypolicy";
    public static final String ACCOUNT_TERMS_CONDITIONS = "mylawn|lawncareplan|account|termsconditions";
    public static final String ACCOUNT_LCP = "mylawn|lawncareplan|account|mylawncareplan";
    public static final String ACCOUNT_RAINFALL = "mylawn|lawncareplan|account|rainfalltotal";
    public static final String ACCOUNT_FEED_SEED_ACTIVITIES = "mylawn|lawncareplan|account|feedandseedactivities";
    /**
     * Private, so no other class can construct the class; the thrown AssertionError also stops
     * construction through reflection. Together with final this keeps the class a pure holder of
     * constants.
     */
    private PageNames() {
        throw new AssertionError("No instances.");
    }
}
