/*
 * Holds the fixed text labels and key names that the app's analytics calls pass along, grouped by
 * screen or flow. A few of the values are printf-style templates whose %s slots are filled at the
 * call site with String.format. Every field is a static final String set from a literal, which
 * makes it a compile-time constant that the Java compiler copies into each class that reads it.
 * After a value here changes, those classes must be rebuilt to pick up the new text. The class is
 * a holder only and can never be instantiated.
 */
package com.velvitra.lawnapp.analytics;

/**
 * Members are reached statically, as in ActionValues.SNAP; the private constructor at the end
 * blocks any instance.
 */
public class ActionValues {
    //Constants
    public static final String NA = "N/A";
    public static final String NOTIFICATION = "Notification";

    //last tap actions
    public static final String ACTION_PRODUCT_SELECT = "Product select";
    /**
     * String.equals is case-sensitive, so this all-lowercase label differs from a capitalised
     * "Category Select"; keep the exact casing when matching against it or its neighbours.
     */
    public static final String CATEGORY_SELECT = "category select";
    public static final String DUE_DATE_SELECT = "Due Date Select";
    public static final String MESSAGE_SELECT = "Message select";

    //Snap AnalyticLabels
    public static final String SNAP = "Snap";
    public static final String NOTE = "Note";
    public static final String TASK = "Task";
    public static final String NOTE_DESCRIPTION = "Note | Add Description";
    public static final String TASK_ADD = "Task | Add";
    /**
     * Template with one %s slot: String.format(TYPE_ADD, NOTE) gives "Note | Add", the same text
     * as NOTE_ADD, and String.format(TYPE_ADD, TASK) gives "Task | Add", the same text as
     * TASK_ADD. Calling String.format with no argument throws MissingFormatArgumentException, and
     * a null argument prints as "null".
     */
    public static final String TYPE_ADD = "%s | Add";
    public static final String DESCRIPTION = "Description";
    public static final String TASKS = "Tasks";
    public static final String LETS_GO = "Let's Go";
    public static final String BACK = "Back";
    /**
     * Equals TYPE_ADD filled with NOTE, so the literal and the formatted route produce the same
     * label.
     */
    public static final String NOTE_ADD = "Note | Add";
    public static final String ADD_TITLE = "Add Title";

    //Seed AnalyticLabels
    public static final String SPREADER_TYPE = "Spreader Type";

    //My LCP AnalyticLabels
    public static final String MY_LCP_NOTE_ENGAGEMENT = "Note Engagement";
    public static final String MY_LCP_EXPERT_TIP_SELECTION = "Raintracker Expert Tips";
    public static final String MY_LCP_TASK_COMPLETED = "Task | Mark as Completed";
    /**
     * The value has two spaces after the pipe, so splitting on " | " leaves a leading space on the
     * second part.
     */
    public static final String MY_LCP_RECOMENDATION_CARD_SELECT = "Recommendation Card Select |  LCP Product Card";
    public static final String EDIT_MY_LAWN_INFO = "Edit My Lawn Info";
    /**
     * Holds "Tasks", as TASKS does; equal compile-time constants are interned, so equals and ==
     * both return true between them.
     */
    public static final String MY_LCP_TASKS = "Tasks";
    public static final String MY_LAWN_INFO = "My Lawn Info";
    public static final String MY_LAWN_CARE_PLAN = "My Lawn Care Plan";
    public static final String ADD_PHOTO = "Add a Photo";

    //analytics labels for opening and closing app
    public static final String APP_OPEN = "AppOpen";
    public static final String LAWN_SIZE = "Lawn size";
    public static final String PUSH = "push";
    public static final String PUSH_OPEN = "PushOpen";
    public static final String DEEP_LINK = "deeplink";
    public static final String MANUAL = "manual";
    public static final String TRACED = "traced";
    public static final String MISSED_APPLICATION = "missed_application";

    //Analytic Labels for creating LCP
    public static final String CREATE_LAWN_CARE_PLAN = "Create Lawn Care Plan";
    public static final String LAWN_SIZE_CAPTURED = "Saved map tracking & size captured";
    public static final String CREATE_LCP_GRASS_TYPE_INFO = "Grass Type-Grass Details";
    public static final String CREATE_LCP_SPREADER_WHAT_IS = "What is a spreader";
    public static final String CREATE_LCP_COMPLETED_SUCCESSFULLY = "Lawn Care Plan Complete";

    //Seed success labels
    private static final String SEED_SUCCESS = "Seed Success";


    // Tracking
    public static final String PRODUCT_NAME = "Product name";
    public static final String EDIT_ADD_LAWN_SIZE = "Edit - Add Lawn Size";
    public static final String EDIT_ADD_SPREADER = "Edit - Add Spreader";
    public static final String EDIT_LAWN_CONDITION = "Edit - Lawn Condition";
    public static final String EDIT_LAWN_CONDITION_SAVE = "Edit Lawn Condition - Save";
    public static final String EDIT_GRASS_TYPE = "Edit - Grass Type";
    public static final String EDIT_GRASS_TYPE_SAVE = "Edit Grass Type - Save";
    public static final String EDIT_LAWN_NAME = "Edit - Lawn Name";
    public static final String EDIT_SPREADER = "Edit - Spreader";
    public static final String EDIT_ZIP = "Edit - Zip Code";
    public static final String EDIT_ZIP_SAVE_CONFIRM = "Edit - Zip Code - Save Confirmed";
    public static final String EDIT_LAWN_SIZE = "Edit Lawn Size";
    public static final String EDIT_LAWN_SIZE_SAVE = "Edit Lawn Size - Save";
    /**
     * Ends in a pipe with nothing after it, so text appended directly lands right after the pipe
     * unless the caller adds a space. The other Trace labels repeat the "Edit Lawn Size | Trace |"
     * prefix in full rather than building on this value.
     */
    public static final String EDIT_LAWN_TRACE = "Edit Lawn Size | Trace |";
    public static final String EDIT_LAWN_TRACE_SAVE = "Edit Lawn Size | Trace | Save";
    public static final String TRACE_DELETE = "Edit Lawn Size | Trace | Lawn Trace Delete";
    public static final String TRACE_ADDRESS_ENTERED = "Edit Lawn Size | Trace | Address Entered";
    public static final String EDIT_SPREADER_SAVE = "Edit - Spreader - Save";
    public static final String I_DONT_KNOW_LAWN_SIZE = "I don't know my lawn size";
    public static final String CALCULATE_LAWN_SIZE = "Calculate My Lawn Size";
    public static final String NAME_OF_LAWN = "Name of lawn";
    public static final String ADD_NEW_LAWN = "Lawn Profile | Add New Lawn";
    public static final String ZIP = "Zip";
    public static final String EXPLORE = "Explore";
    public static final String LIST = "list";
    public static final String MAP = "map";
    public static final String LOGIN = "login";
    public static final String TEXT = "text";
    public static final String EMAIL = "email";
    public static final String CHAT = "chat";
    public static final String CALL = "call";
    public static final String LAWN_CONDITION_AVERAGE = "Lawn Condition Average";
    public static final String TASK_DATE_COMPLETE_CANCEL = "Task Completed | Date Completed | Cancel";
    public static final String TASK_DATE_COMPLETE_SAVE = "Task Completed | Date Completed | Save";
    public static final String PRODUCT_DATE_COMPLETED = "product Date Completed";
    public static final String PRODUCT_APPLIED_SKIP = "Product Applied/SKIP";
    public static final String PRODUCT_APPLIED = "Product Applied";
    public static final String SKIPPED = "skipped";
    /**
     * Holds the same text as PDP_DATE_COMPLETE_CANCEL; likewise MY_LCP_DATE_COMPLETED_SAVE and
     * PDP_DATE_COMPLETE_SAVE are equal, so the label alone does not show which screen it came
     * from.
     */
    public static final String MY_LCP_DATE_COMPLETED_CANCEL = "Product Applied | Date Completed | Cancel";
    public static final String MY_LCP_DATE_COMPLETED_SAVE = "Product Applied | Date Completed | Save";
    public static final String PDP_DATE_COMPLETE_CANCEL = "Product Applied | Date Completed | Cancel";
    public static final String PDP_DATE_COMPLETE_SAVE = "Product Applied | Date Completed | Save";
    public static final String PDP_EDIT_PRODUCT_DETAILS = "Edit Product Details";
    public static final String PDP_PRODUCT_DETAILS_APPLIED = "Product Details | Applied";
    public static final String PDP_PRODUCT_DETAILS_SKIPPED = "Product Details | Skipped";
    public static final String PDP_PRODUCT_DETAILS_CHANGE_APPLIED = "Product Details | Change to Applied";
    public static final String PDP_PRODUCT_DETAILS_CHANGE_SKIPPED = "Product Details | Change to Skipped";
    public static final String PDP_PRODUCT_DETAILS_FULL_IMAGE = "Product Details | Full Product Image";
    /**
     * The leading space and the trailing "| " are part of the value, and the four labels after it
     * also start with a space. Trimming them would change the text, so equality checks must
     * include it.
     */
    public static final String PDP_FIND_A_LOCAL_STORE = " Find a local store | ";
    public static final String PDP_FIND_LOCAL_CALL_STORE = " Find a local store | Call a store";
    public static final String PDP_FIND_LOCAL_DIRECTIONS = " Find a local store | Directions";
    public static final String PDP_FIND_LOCAL_MAP = " Find a local store | Map";
    public static final String PDP_FIND_LOCAL_LIST = " Find a local store | List";
    public static final String PDP_FIND_LOCAL_STORE_BUTTON = "Find a Local Store Button";
    public static final String PDP_FIND_LOCAL_ZIP_ENTERED = "Find Local Store Zip Entered";
    /**
     * These four labels have two spaces after the first pipe, unlike the single-spaced
     * PDP_FIND_LOCAL_CALL_STORE and PDP_FIND_LOCAL_DIRECTIONS above.
     */
    public static final String PDP_LIST_FIND_LOCAL_CALL_STORE = "List |  Find a local store | Call a store";
    public static final String PDP_LIST_FIND_LOCAL_DIRECTIONS = "List |  Find a local store | Directions";
    public static final String PDP_MAP_FIND_LOCAL_CALL_STORE = "Map |  Find a local store | Call a store";
    public static final String PDP_MAP_FIND_LOCAL_DIRECTIONS = "Map |  Find a local store | Directions";
    /**
     * Two-slot template filled in order: String.format(LOCAL_STORE_NAME_LIST_OR_MAP, LIST, CALL)
     * gives "list | call". It holds the same pattern as TYPE_PRODUCT_SELECTED, so the two yield
     * identical text for the same arguments.
     */
    public static final String LOCAL_STORE_NAME_LIST_OR_MAP = "%s | %s";
    /**
     * Holds "Buy Online", the same text as BUY_ONLINE below, so the two are interchangeable in
     * comparisons.
     */
    public static final String PDP_BUY_ONLINE = "Buy Online";
    public static final String PDP_BUY_STORE_SELECT = "Buy onlineStore Select";
    public static final String BUY_ONLINE = "Buy Online";

    //Guided Experience Analytics
    public static final String ONBOARDING_LOGIN = "Login";
    public static final String ONBOARDING_CONTINUE_AS_GUEST = "Continue as Guest";
    public static final String ONBOARDING_SIGNUP = "Create Account";
    public static final String ONBOARDING_RESET_PASSWORD = "Reset Password";
    public static final String ONBOARDING_CREATE_MY_LAWN = "Create My Lawn Care Plan";
    public static final String BENEFITS = "Benefits";
    public static final String BENEFITS_GOT_IT = "Benefits | Got it";

    public static final String LAWN_COND_GRASS_COLOR = "Lawn condition: grass color";
    public static final String LAWN_COND_THICKNESS = "Lawn condition: Thickness";
    public static final String LAWN_COND_WEEDS = "Lawn condition: Weeds";
    public static final String GRASS_TYPE = "Grass Type";
    public static final String ENABLE_PUSH_NOTIFICATIONS = "Enable Push Notifications";
    public static final String SETTINGS = "Settings";
    public static final String PROFILE_NOTIFICATIONS = "Profile | Notifications";
    public static final String PROFILE_ABOUT_MORE_INFO = "Profile | About | More Information";
    public static final String CHANGE_INFO = "Change my info";
    public static final String ABOUT_MY_LAWN_APP = "About the My lawn App";
    public static final String CONTACT_US = "Contact us";
    /**
     * Holds "usertype". The USERTYPE_ constants below hold lowercase values such as "guest",
     * "guest login" and "new account", while GUEST and GUEST_USER are capitalised, so none of
     * these are equal to each other.
     */
    public static final String USERTYPE = "usertype";
    public static final String GUEST = "Guest";
    public static final String RECOMMENDED = "Recommended";
    public static final String LETS_CHAT = "Lets Chat";
    public static final String FIND_A_LOCAL_STORE = "Find a local store";
    public static final String CALL_VELVITRA = "Call Velvitra";
    public static final String PRIVACY_POLICY = "Privacy Policy";
    public static final String TERMS_CONDITION = "Terms & Condition";
    public static final String APP_DOWNLOAD = "App Download";
    public static final String APP_ICON = "app icon";
    public static final String GUEST_USER_LOGIN = "Guest user -> login";
    public static final String GUEST_USER_SIGNUP = "Guest user -> sign-up";
    public static final String ONBOARDING_SUBSCRIBE = "subscribe";
    public static final String ONBOARDING_UNSUBSCRIBE = "unsubscribe";
    /**
     * Differs from GUEST above only in case; String.equals treats them as different and
     * equalsIgnoreCase treats them as equal.
     */
    public static final String USERTYPE_GUEST = "guest";
    public static final String USERTYPE_GUEST_LOGIN = "guest login";
    public static final String USERTYPE_GUEST_SIGNUP = "guest new account";

    public static final String USER_ADDED = "User Added";
    public static final String USER_ID = "user ID";
    public static final String GUEST_USER = "Guest user";

    // product card select
    public static final String RAINFALL_TOTAL = "Rainfall Total";
    public static final String APPLIED = "applied";
    public static final String PRODUCT_APPLIED_RATE_OUR_APP_SEND = "Product Applied | Rate Our App | Send";
    public static final String DELETE_ACTIVITY_TASK = "Task | Delete Activity";
    public static final String ADD_TO_LIST_TASK_CHOOSE_CANCEL = "Add to the list | Choose a Task | Cancel";

    /**
     * These three values read as key names, where most values in this class read as labels;
     * PRODUCT_NAME, USER_ID and ACCOUNT_CREATION_DATE follow the same style.
     */
    public static final String PRODUCT_ID_LOCALYTICS_KEY = "Product id";
    public static final String TYPE_LOCALYTICS_KEY = "Type";
    public static final String DESCRIPTION_LOCALYTICS_KEY = "Description Added";

    public static final String LAWN_FOOD = "Lawn Food";
    public static final String WEEDS = "Weeds";
    public static final String GRUB = "Grub";
    public static final String ADD_TREAT_WEED_WEED_SELECT = "Add Treat Weeds | Treat Weeds Select";
    public static final String TREAT_WEEDS = "Treat Weeds";
    public static final String FEED_SEED_ACTIVITIES = "Feed & Seed Activities";
    public static final String SEED = "Seed";
    public static final String ADD_SEED_SEED_SELECT = "Add Seed | Seed Select";
    public static final String FEED = "Feed";
    public static final String ADD_FEED_FEED_SELECT = "Add Feed | Feed Select";
    public static final String REMOVE_FROM_PLAN = "Remove from Plan";
    /**
     * The value differs from PRODUCT_APPLIED_COUNT_PREF_KEY by one word, and the two must stay
     * distinct so that their values are not mixed up.
     */
    public static final String PRODUCT_SKIPPED_COUNT_PREF_KEY = "Product Skipped Count";
    public static final String ACTIVITY_APPLIED_LOCALYTICS_TASK = "Activity Applied";
    public static final String PRODUCT_APPLIED_COUNT_PREF_KEY = "Product Applied Count";
    /**
     * The count keys here and the ACTIVITIES_ and LAST_ACTIVITY_ keys below each come as an
     * applied and a skipped value, and the words in each pair differ only in "Applied" or
     * "Completed" versus "Skipped".
     */
    public static final String NUMBER_OF_ACTIVITIES_APPLIED_LOCALYTICS_KEY = "Number of Activies Applied";
    public static final String NUMBER_OF_ACTIVITIES_SKIPPED_LOCALYTICS_KEY = "Number of Activies Skipped";
    public static final String ACTIVITIES_COMPLETED_LOCALYTICS_KEY = "Activities Completed";
    public static final String ACTIVITIES_SKIPPED_LOCALYTICS_KEY = "Activities Skipped";
    public static final String LAST_ACTIVITY_COMPLETED_LOCALYTICS_KEY = "Last Activity Completed";
    public static final String LAST_ACTIVITY_SKIPPED_LOCALYTICS_KEY = "Last Activity Skipped";

    /**
     * The Rate Our App labels share a "source | Rate Our App | step" shape; the Product Applied
     * ones add a trailing Yes or No, while the Chat and Call ones stop at the step.
     */
    public static final String PRODUCT_APPLIED_RATE_OUR_APP_CANCEL = "Product Applied | Rate Our App | Cancel";
    public static final String CHAT_RATE_OUR_APP_SEND = "Chat | Rate Our App | Send";
    public static final String CALL_RATE_OUR_APP_SEND = "Call | Rate Our App | Send";
    public static final String CHAT_RATE_OUR_APP_CANCEL = "Chat | Rate Our App | Cancel";

    public static final String PRODUCT_APPLIED_RATE_OUR_APP_TELL_US_MORE_YES = "Product Applied | Rate Our App | Tell Us More | Yes";
    public static final String PRODUCT_APPLIED_RATE_OUR_APP_TELL_US_MORE_NO = "Product Applied | Rate Our App | Tell Us More | No";
    public static final String CHAT_RATE_OUR_APP_TELL_US_MORE = "Chat | Rate Our App | Tell Us More";
    public static final String CALL_RATE_OUR_APP_TELL_US_MORE = "Call | Rate Our App | Tell Us More";

    public static final String PRODUCT_APPLIED_RATE_OUR_APP_RATE_IN_STORE_YES = "Product Applied | Rate Our App | Rate in Store | Yes";
    public static final String PRODUCT_APPLIED_RATE_OUR_APP_RATE_IN_STORE_NO = "Product Applied | Rate Our App | Rate in Store | No";
    public static final String CHAT_RATE_OUR_APP_RATE_IN_STORE = "Chat | Rate Our App | Rate in Store";
    public static final String CALL_RATE_OUR_APP_RATE_IN_STORE = "Call | Rate Our App | Rate in Store";
    public static final String SMART_SKIP_CANCEL = "Smart Skipping | Cancel";


    /**
     * Both slots are filled positionally: String.format(ADD_SELECT, SEED, SEED) gives "Add Seed |
     * Seed Select", equal to ADD_SEED_SEED_SELECT, and String.format(ADD_SELECT, TREAT_WEEDS,
     * TREAT_WEEDS) gives "Add Treat Weeds | Treat Weeds Select", equal to
     * ADD_TREAT_WEED_WEED_SELECT. Passing one argument throws MissingFormatArgumentException.
     */
    public static final String ADD_SELECT = "Add %s | %s Select";
    /**
     * Same "%s | %s" pattern as LOCAL_STORE_NAME_LIST_OR_MAP; for example,
     * String.format(TYPE_PRODUCT_SELECTED, SEED, RECOMMENDED) gives "Seed | Recommended".
     */
    public static final String TYPE_PRODUCT_SELECTED = "%s | %s";
    public static final String REASON_SKIPPED = "Reason Skipped";
    /**
     * Lowercase "yes" and "no", whereas the APP_FEEDBACK_EXPERIENCE_ and RATE_IN_STORE_ labels end
     * in capitalised Yes or No.
     */
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String SMART_SKIP_SUBMIT = "Smart Skipping | Submit";

    public static final String SMART_SKIP_POPOVER_CANCEL = "Smart Skipping | Popover | Cancel";

    /**
     * Three lowercase values with no pipe; "on date" contains a space, so keep it when comparing.
     */
    public static final String APPLICATION_BEFORE = "before";
    public static final String APPLICATION_AFTER = "after";
    public static final String APPLICATION_ON_DATE = "on date";

    public static final String ADD_TO_LIST = "Add to the list";
    /**
     * Differs from ADD_TO_LIST_TASK_CHOOSE_CANCEL only in the middle segment, "Choose a product"
     * versus "Choose a Task".
     */
    public static final String ADD_TO_LIST_CHOOSE_CANCEL = "Add to the list | Choose a product | Cancel";
    public static final String CLOSE_ADD_TO_LIST = "Close Add to list";

    public static final String CANT_FIND_PRODUCT = "Can't find my product";
    public static final String CANT_FIND_PROGRAM = "Can't find my program";
    public static final String PURCHASE_SOMETHING = "Purchased something else";
    public static final String USE_THIS_PRODUCT = "Use This Product";
    public static final String CHANGE_PRODUCT = "Change product";
    public static final String CHANGE_TO_APPLIED = "Change to applied";
    public static final String CHANGE_TO_SKIPPED = "Change to skipped";

    public static final String WAS_THIS_HELPFUL = "Was This Helpful?";

    public static final String ADD_WATER = "Add Water";
    public static final String ADD_ACTIVITY = "Add Activity";
    public static final String DELETE_ACTIVITY = "Delete Activity";
    /**
     * A short generic word. DELETE_ACTIVITY holds "Delete Activity" and DELETE_ACTIVITY_TASK holds
     * "Task | Delete Activity", so all three are distinct strings.
     */
    public static final String DELETE = "Delete";
    public static final String CANCEL = "Cancel";
    public static final String UNDO = "Undo";
    public static final String DUE_DATE = "Due Date";
    public static final String ACTIVITY_NAME = "Activity Name";
    public static final String PRODUCT_SKIPPED = "Product Skipped";
    /**
     * Holds "Activity Skipped" in the singular, distinct from ACTIVITIES_SKIPPED_LOCALYTICS_KEY,
     * which holds "Activities Skipped".
     */
    public static final String ACTIVITY_SKIPPED_LOCALYTICS_KEY = "Activity Skipped";
    public static final String REMOVE_PRODUCT_APPLICATION = "Remove Product application";
    /**
     * String.format(NEXT_STEP_WITH_PIPE, GRASS_TYPE) gives "Next Step | Grass Type", while
     * NEXT_STEP below gives "Next Step Grass Type" with no pipe. SKIP_STEP_WITH_PIPE follows the
     * same one-slot pattern.
     */
    public static final String NEXT_STEP_WITH_PIPE = "Next Step | %s";
    public static final String SKIP_STEP_WITH_PIPE = "Skip Step | %s";
    public static final String ACTIVITY_FROM = "Activity From";

    public static final String LAWN_CARE_PLAN_SUMMARY = "Lawn Care Plan Summary";
    /**
     * Holds "Okay", not "OK".
     */
    public static final String OK = "Okay";
    public static final String NEXT = "Next";
    public static final String NEXT_STEP = "Next Step %s";

    public static final String ADD_TASK = "Add Task";
    /**
     * The value is "Profile", not the constant's own wording; the other drawer constants likewise
     * hold short plural or verb labels.
     */
    public static final String NAV_DRAWER_MY_ACCOUNT = "Profile";
    public static final String NAV_DRAWER_REMINDER = "Reminders";
    public static final String NAV_DRAWER_PLAN = "Plans";
    public static final String NAV_DRAWER_TIPS = "Tips";
    public static final String NAV_DRAWER_ASK = "Ask";
    public static final String NAV_DRAWER_ADD_LAWN = "Add Lawn";

    /**
     * The Seed Success labels each spell out their full text and do not read the private
     * SEED_SUCCESS field.
     */
    public static final String SEED_SUCCESS_SELECT = "Seed Success Select";
    public static final String SEED_SUCCESS_BACK = "Seed Success | Back";
    public static final String SEED_SUCCESS_IMAGE_SELECT = "Seed Success | Image Select";
    public static final String SEED_SUCCESS_EDIT = "Seed Success | Edit";
    public static final String SEED_SUCCESS_EDIT_CANCEL = "Seed Success | Edit | Cancel";
    public static final String SEED_SUCCESS_IMAGE_CLOSE = "Seed Success | Image | Close";

    /**
     * Same "area | channel | action" shape as the other pipe labels, with Send and End as the
     * final step.
     */
    public static final String ASK_VELVITRA_CHAT_SEND = "Ask Velvitra | Chat | Send";
    public static final String ASK_VELVITRA_CHAT_END = "Ask Velvitra | Chat | End";

    public static final String SEND_EMAIL = "Send us an Email";
    public static final String TEXT_US = "Text Us";

    public static final String APP_FEEDBACK = "App Feedback";
    public static final String GIVE_APP_FEEDBACK = "Give app feedback";
    public static final String APP_FEEDBACK_EXPERIENCE_NO = "App Feedback | App Experience | No";
    public static final String APP_FEEDBACK_EXPERIENCE_YES = "App Feedback | App Experience | Yes";
    public static final String ACCOUNT_CREATION_DATE = "Account creation date";
    public static final String CANCEL_APP_FEEDBACK = "Cancel App Feedback";

    public static final String SMART_SKIP = "Smart Skipping";
    public static final String USER_ADDED_RECOMMENDED = "User Added / Recommended";
    public static final String USERTYPE_NEW = "new account";
    /**
     * Holds "login", the same text as LOGIN, so the two compare equal.
     */
    public static final String USERTYPE_LOG_IN = "login";

    /**
     * Being private, this constructor stops other classes from creating an instance. Throwing
     * AssertionError also makes any reflective call to it fail, so no instance of the class can
     * ever exist.
     */
    private ActionValues() {
        throw new AssertionError("No instances.");
    }
}
