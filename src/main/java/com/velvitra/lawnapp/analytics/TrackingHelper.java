/*
 * Turns lawn-app screens, user actions and install attribution into analytics calls. Events go to
 * MobileCore as actions or states and are mirrored as Audience signals, and some lawn-setup steps
 * also set Localytics profile attributes. The generic senders trackAppState, trackAction,
 * trackActionWithData and trackActionWithComplexData are the base the screen-specific methods
 * build on. Those methods only assemble context maps with "a." keys and pick event and page names,
 * often from two flags: whether a lawn is being edited and whether it is an additional lawn. All
 * fields are static constants, so instances hold no state between calls.
 */
package com.velvitra.lawnapp.analytics;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.MobileCore;
import com.localytics.android.Localytics;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.annotation.PerApp;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Status;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.core.util.Strings;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

@PerApp
public class TrackingHelper {

    /**
     * Format patterns with one placeholder each, for building dynamic names; for example
     * String.format(GRASS_TYPE, "cool") yields grass_type_cool.
     */
    public static final String GRASS_TYPE = "grass_type_%s";
    public static final String LAWN_CONDITION = "lawn_condition_%d";
    public static final String GROUP = "group_%d";
    public static final String SPREADER_TYPE = "spreader_type_%s";

    /**
     * The same texts without the placeholder, so a name built from the patterns above can be
     * matched or stripped by its fixed part.
     */
    public static final String GRASS_TYPE_PREFIX = "grass_type_";
    public static final String LAWN_CONDITION_PREFIX = "lawn_condition_";
    public static final String SPREADER_TYPE_PREFIX = "spreader_type_";
    public static final String GROUP_PREFIX = "group_";

    /**
     * Key and value of the Audience signal sent from the constructor; no other member uses them.
     */
    private static final String SCOTTSLAWN = "scottslawn";
    private static final String APP = "app";

    /**
     * Takes no dependencies, but building an instance already sends one Audience signal carrying
     * the APP key.
     */
    @Inject
    public TrackingHelper() {
        Map<String, String> signalData = new HashMap<>();
        signalData.put(APP, SCOTTSLAWN);
        Audience.signalWithData(signalData, null);
    }

    /******************************************************************************************
     * two types of tracking events:
     * <p>
     * -- track{Something}:
     * used within app
     * <p>
     * -- onEvent():
     * explicit events like creating an account.
     * bundles all the analytics for the event in one place.
     ******************************************************************************************/

    public void trackAppState(final String pageName) {
        // A null page name is dropped silently, so nothing reaches MobileCore or Audience.
        if (pageName != null) {
            Timber.d("tracking page -> %s", pageName);
            // Null context data sends the state with the page name alone.
            MobileCore.trackState(pageName, null);

            // The Audience signal uses the page name itself as the key with a null value, so each
            // page gets its own key rather than a shared field.
            Map<String, String> signalData = new HashMap<>();
            signalData.put(pageName, null);
            Audience.signalWithData(signalData, null);
        }
    }

    /**
     * The sub-names fill the placeholders of baseName, e.g. "grass_type_%s" with "cool" gives page
     * grass_type_cool, which then goes through trackAppState; a null baseName sends nothing.
     */
    public void trackAppStateWithDynamicName(final String baseName, final String... subNames) {
        if (baseName != null) {
            // The cast hands the array to format as its varargs rather than as one single
            // argument.
            final String pageName = String.format(baseName, (Object[]) subNames);
            trackAppState(pageName);
        }
    }

    /**
     * Unlike trackAppState there is no null check here; the name goes straight to MobileCore and
     * becomes the Audience key with a null value.
     */
    public void trackAction(final String actionName) {
        MobileCore.trackAction(actionName, null);

        Map<String, String> signalData = new HashMap<>();
        signalData.put(actionName, null);
        Audience.signalWithData(signalData, null);
    }

    // can add dynamic parts to an action name
    public void trackActionWithDynamicName(final String actionName, final String... subNames) {
        // The formatted name is used only for MobileCore; "Feed %s" with "Lawn" tracks "Feed
        // Lawn".
        final String dynamicActionName = String.format(actionName, (Object[]) subNames);
        MobileCore.trackAction(dynamicActionName, null);

        // The Audience signal instead keys on the unformatted pattern and stores the sub-names as
        // array text, e.g. key "Feed %s" with value "[Lawn]", so all variants of one pattern share
        // a key.
        Map<String, String> signalData = new HashMap<>();
        signalData.put(actionName, Arrays.toString(subNames));
        Audience.signalWithData(signalData, null);
    }

    public void trackActionWithData(final String actionName,
                                    final String key,
                                    final String value) {
        // One key/value pair becomes the context data, and the same map is both the action's data
        // and the Audience signal.
        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put(key, value);
        MobileCore.trackAction(actionName, dataMap);
        Audience.signalWithData(dataMap, null);
    }

    /**
     * The caller's map is passed as-is to both MobileCore and Audience, so each of its keys is
     * sent to both under the same name.
     */
    public void trackActionWithComplexData(final String actionName, final ArrayMap<String, String> contextData) {
        MobileCore.trackAction(actionName, contextData);
        Audience.signalWithData(contextData, null);
    }

    /**
     * Both parts are built from the action name: for "Feed" the action is "Next Step Feed" and the
     * given key gets "Next Step | Feed".
     */
    public void trackNextActionWithData(final String actionName, final String key) {
        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put(key, String.format("Next Step | %s", actionName));
        MobileCore.trackAction(String.format("Next Step %s", actionName), dataMap);
        Audience.signalWithData(dataMap, null);
    }

    /**
     * Converts the raw type string with LawnActionType.from, then shares the label switch with the
     * enum overload.
     */
    public String getActionValueForType(final String type) {
        final LawnActionType actionType = LawnActionType.from(type);

        return getActionValueFromType(actionType);
    }

    public String getActionValueForType(final LawnActionType actionType) {
        return getActionValueFromType(actionType);
    }

    /**
     * Maps an action type to the label used in tracking values; SEED, FEED, WEED, GRUB and TASK
     * each have one, WEED reporting as "Treat Weeds", and any other constant leaves the result
     * null.
     */
    @Nullable
    private String getActionValueFromType(final LawnActionType actionType) {
        String selectActionName = null;
        switch (actionType) {
            case SEED:
                selectActionName = "Seed";
                break;
            case FEED:
                selectActionName = "Feed";
                break;
            case WEED:
                selectActionName = "Treat Weeds";
                break;
            case GRUB:
                selectActionName = "Grub";
                break;
            case TASK:
                selectActionName = "Task";
                break;
        }

        return selectActionName;
    }

    /**
     * Reports a product as applied or skipped under the one event name "Product Skipped"; only the
     * a.productapplyskip value tells the two apart.
     */
    public void trackApplySkipAction(final HomeItem homeItem, final Status status) {
        // Only Task and LawnAction carry product info; any other item, or null, leaves this null
        // and nothing is sent.
        Product productInfo = null;

        // pull the product info out of the model we are using
        if (homeItem instanceof Task) {
            productInfo = ((Task) homeItem).productInfo;
        } else if (homeItem instanceof LawnAction) {
            productInfo = ((LawnAction) homeItem).productInfo;
        }

        if (productInfo != null) {
            // The display name may hold HTML markup, so it is converted to plain text before it is
            // sent.
            String productName = Strings.fromHtml(productInfo.displayName).toString();

            // Comparing from the constant side means a null status matches neither branch;
            // statuses other than APPLIED and SKIPPED also send nothing.
            if (Status.APPLIED.equals(status)) {
                ArrayMap<String, String> contextData = new ArrayMap<>();
                contextData.put("a.productskipped", productName);
                contextData.put("a.productapplyskip", "applied");
                contextData.put("a.productIDskipped", productInfo.prodId);
                contextData.put("a.userorrecommended", getUserOrRecommended(homeItem));

                trackActionWithComplexData("Product Skipped", contextData);
            } else if (Status.SKIPPED.equals(status)) {
                ArrayMap<String, String> contextData = new ArrayMap<>();
                contextData.put("a.productskipped", productName);
                contextData.put("a.productapplyskip", "skipped");
                contextData.put("a.productIDskipped", productInfo.prodId);
                contextData.put("a.userorrecommended", getUserOrRecommended(homeItem));

                trackActionWithComplexData("Product Skipped", contextData);
            }
        }
    }

    /******************************************************************************************
     * click handlers for product applied or task completed
     ******************************************************************************************/

    public void trackProductAppliedDateSet(final HomeItem homeItem, final String dateCompletedString) {
        // Sends in order the user-added or recommended marker, then the task or product save
        // action, and last the applied report, which only goes out when the item carries product
        // info.
        trackUserOrRecommended(homeItem);

        // product or task option?
        if (HomeItem.isTaskWithoutProduct(homeItem)) {
            // A task without a product sends the completion date as context data; a product sends
            // only the bare action name.
            trackActionWithData("Task Completed | Date Completed | Save",
                    "a.productdatecompleted", dateCompletedString);
        } else {
            trackAction("Product Applied | Date Completed | Save");
        }

        trackApplySkipAction(homeItem, Status.APPLIED);
    }

    /**
     * Only a Task counts as user added; every other item, null included, reports as recommended.
     */
    public String getUserOrRecommended(final HomeItem homeItem) {
        return homeItem instanceof Task
                ? "User Added"
                : "Recommended";
    }

    public void trackUserOrRecommended(final HomeItem homeItem) {
        // Passes a null action name, carrying just the a.userorrecommended value; items that are
        // neither Task nor LawnAction send nothing.
        if (homeItem instanceof Task) {
            trackActionWithData(null,
                    "a.userorrecommended",
                    "User Added");

        } else if (homeItem instanceof LawnAction) {
            trackActionWithData(null,
                    "a.userorrecommended",
                    "Recommended");
        }
    }

    /******************************************************************************************
     * called when a lawn is edited
     ******************************************************************************************/

    public void trackConfirmEditLawn() {
        // Okay and Cancel share the event name and key and differ only in the value.
        trackActionWithData("Edit My Lawn Info",
                "a.confirmeditmylawninfo",
                "Okay");
    }

    public void trackCancelEditLawn() {
        trackActionWithData("Edit My Lawn Info",
                "a.confirmeditmylawninfo",
                "Cancel");
    }

    /******************************************************************************************
     * add product events
     ******************************************************************************************/

    @Nullable
    public String getActionNameForType(final LawnActionType actionType) {
        // Maps a type to the context key for a product id added under it; TASK has no case here
        // and returns null, unlike the label switch above.
        String actionName = null;
        switch (actionType) {
            case SEED:
                actionName = "a.productIDAddSeed";
                break;
            case FEED:
                actionName = "a.productIDAddFeed";
                break;
            case WEED:
                actionName = "a.productIDAddTreatWeeds";
                break;
            case GRUB:
                actionName = "a.productIDAddGrub";
                break;
        }

        return actionName;
    }

    /******************************************************************************************
     * on boarding events
     ******************************************************************************************/

    public void onBoardingCreateLawnCareEvent() {
        // Onboarding events send bare action names with no context data.
        trackAction("Create My Lawn Care Plan");
    }

    public void onBoardingLoginEvent() {
        trackAction("Login");
    }

    /**
     * A null URI records a.opentype "app icon"; otherwise the open type is "deeplink" and the full
     * URI text goes into a.deeplink.
     */
    public void logAppOpenAnalytics(@Nullable Uri deepLinkUri) {
        final ArrayMap<String, String> data = new ArrayMap<>();

        if (deepLinkUri == null) {
            data.put("a.opentype", "app icon");
        } else {
            data.put("a.opentype", "deeplink");
            data.put("a.deeplink", deepLinkUri.toString());
        }
        trackActionWithComplexData("AppOpen", data);
    }

    public void onGuestAccountCreated(final boolean isNewGuestAccount,
                                      final boolean isSmsOptIn,
                                      final String lawnAppId) {
        final ArrayMap<String, String> dataMap = new ArrayMap<>();
        // A new guest also reports its SMS opt-in as subscribe or unsubscribe; a returning guest
        // sends only its user type and id, and the event name switches on the same flag.
        if (isNewGuestAccount) {
            dataMap.put("a.usertype", "guest new account");
            dataMap.put("a.lawnappid", lawnAppId);
            dataMap.put("a.subscribe", isSmsOptIn ? "subscribe" : "unsubscribe");
        } else {
            dataMap.put("a.lawnappid", lawnAppId);
            dataMap.put("a.usertype", "guest login");
        }

        trackActionWithComplexData(isNewGuestAccount ? "Guest user -> sign-up" : "Guest user -> login", dataMap);
    }

    public void onContinueAsGuestEvent() {
        trackActionWithData("Continue as Guest", "a.usertype", "guest");
    }

    /**
     * Reads the email subscription from the session's current user, so a user must already be
     * present.
     */
    public void onSignUpEvent(final SessionManager manager) {
        final ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("a.usertype", "new account");
        dataMap.put("a.subscribe", manager.getUser().emailSub() ? "subscribe" : "unsubscribe");
        trackActionWithComplexData("Create Account", dataMap);
    }


    /**
     * After the login action, LocalyticsHelper fills the Localytics profile from the session
     * manager.
     */
    public void onLoginSuccessEvent(final SessionManager manager) {
        trackActionWithData("Login", "a.usertype", "login");
        LocalyticsHelper.setUserProfile(manager);
    }

    /******************************************************************************************
     * lawn edits
     ******************************************************************************************/

    public void trackLCPName(final boolean isEditingLawn, final LawnState.Builder lawnStateBuilder) {
        // On first setup, naming the lawn first records the move to the zip code step and then the
        // name; when editing only the name event goes out.
        if (!isEditingLawn) {
            trackActionWithData("Next",
                    "a.nextstep",
                    String.format("Next Step | %s", "mylawn|additionallawn|zipcode"));
        }


        trackActionWithData("Name of lawn",
                "a.lawnname",
                lawnStateBuilder.lawnName());
    }

    public void trackZipCode(final boolean isEditingLawn,
                             final LawnState.Builder lawnStateBuilder,
                             final boolean isEditingSecondLawn) {
        // The Localytics zip code attribute changes only when an existing lawn is edited.
        if (isEditingLawn) {
            Localytics.setProfileAttribute("Zip Code", lawnStateBuilder.zipCode());
        }

        ArrayMap<String, String> dataMap = new ArrayMap<>();

        dataMap.put("a.zip", lawnStateBuilder.zipCode());
        dataMap.put("a.group", String.valueOf(lawnStateBuilder.group()));

        // The next step points to grass type, on the additional-lawn path for a second lawn and
        // the onboarding path otherwise.
        dataMap.put("a.nextstep", String.format("Next Step | %s",
                isEditingSecondLawn
                        ? "mylawn|additionallawn|grasstype"
                        : "mylawn|onboard|grasstype"));

        final String pageName = isEditingSecondLawn
                ? "mylawn|additionallawn|zipcode"
                : "mylawn|onboard|zipcode";

        // Editing sends a fixed save event name; otherwise the event is "Next Step " plus the
        // page, e.g. "Next Step mylawn|onboard|zipcode".
        String eventName = isEditingLawn
                ? String.format("Edit - Zip Code - Save Confirmed",
                "mylawn|lawncareplan|editlawn|zipcode")
                : String.format("Next Step %s", pageName);

        trackActionWithComplexData(eventName, dataMap);
        // The page state follows the action and uses the same page name in both the edit and setup
        // flows.
        trackAppState(pageName);
    }

    public void trackGrassType(final boolean isEditingLawn,
                               final LawnState.Builder lawnStateBuilder,
                               final boolean isEditingSameLawn,
                               final boolean isEditingSecondLawn) {
        ArrayMap<String, String> dataMap = new ArrayMap<>();

        final String pageName = isEditingSecondLawn
                ? "mylawn|additionallawn|grasstype"
                : "mylawn|onboard|grasstype";

        dataMap.put("a.grasstype",
                String.valueOf(lawnStateBuilder.grassType()));
        // Re-editing the same lawn omits a.nextstep; otherwise it points to the crossroad page on
        // the matching path.
        if (!isEditingSameLawn) {
            dataMap.put("a.nextstep", String.format("Next Step | %s",
                    isEditingSecondLawn
                            ? "mylawn|additionallawn|crossroad"
                            : "mylawn|onboard|crossroad"));
        }

        // Editing sends its own save event and the editlawn page and updates the Localytics grass
        // type; setup instead sends "Next Step " plus the page and then that page's state.
        if (isEditingLawn) {
            trackActionWithComplexData("Edit Grass Type - Save", dataMap);

            trackAppState("mylawn|lawncareplan|editlawn|grasstype");

            // update localytics
            Localytics.setProfileAttribute("grass_type",
                    lawnStateBuilder.grassType().grassTypeName());
        } else {
            trackActionWithComplexData(String.format("Next Step %s", pageName), dataMap);
            trackAppState(pageName);
        }
    }

    public void grassTypeInfoEvent(final String grassNameAppend) {
        trackActionWithData("Grass Type-Grass Details",
                "a.grassinfo",
                grassNameAppend);
    }

    public void trackLawnCondition(final boolean isEditingLawn,
                                   final LawnState.Builder lawnStateBuilder,
                                   final boolean isEditingSameLawn,
                                   final boolean isEditingSecondLawn) {
        final int thickness = lawnStateBuilder.thickness();
        final int color = lawnStateBuilder.color();
        final int weeds = lawnStateBuilder.weeds();

        // Dividing by 3f keeps the fraction before rounding: thickness 3, color 4 and weeds 4 give
        // 11/3 ≈ 3.67, which rounds to 4, while 2, 2 and 3 give 2.33 and round to 2.
        final int average = Math.round((thickness + color + weeds) / 3f);

        final String condition =
                isEditingSecondLawn
                        ? "mylawn|additionallawn|lawnconditions"
                        : "mylawn|onboard|lawnconditions";

        final String nextStep = isEditingSecondLawn
                ? "mylawn|additionallawn|spreader"
                : "mylawn|onboard|spreader";

        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("a.grassthickness", String.valueOf(thickness));
        dataMap.put("a.grasscolor", String.valueOf(color));
        dataMap.put("a.grassweeds", String.valueOf(weeds));
        dataMap.put("a.averagegrassscore", String.valueOf(average));

        if (!isEditingSameLawn) {
            dataMap.put("a.nextstep", String.format("Next Step | %s", nextStep));
        }

        // The color attribute goes to Localytics in both the edit and the setup flow, unlike zip
        // code, which updates only when editing.
        Localytics.setProfileAttribute("Lawn condition: grass color",
                lawnStateBuilder.color());

        if (isEditingLawn) {
            trackActionWithComplexData("Edit Lawn Condition - Save", dataMap);

            trackAppState("mylawn|lawncareplan|editlawn|lawnconditions");
        } else {
            trackActionWithComplexData(String.format("Next Step %s", condition), dataMap);
            trackAppState(condition);
        }
    }

    public void trackSpreader(final boolean isEditingLawn,
                              final LawnState.Builder lawnStateBuilder,
                              final boolean isEditingSameLawn,
                              final boolean isEditingSecondLawn) {
        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("a.spreaderselect",
                lawnStateBuilder.spreader().spreaderName());

        final String pageName = isEditingSecondLawn
                ? "mylawn|additionallawn|spreader"
                : "mylawn|onboard|spreader";
        final String nextStep = isEditingSecondLawn
                ? "mylawn|additionallawn|lawnsize"
                : "mylawn|onboard|lawnsize";

        // As in the other steps, a.nextstep, here pointing to lawn size, is added only when not
        // re-editing the same lawn.
        if (!isEditingSameLawn) {
            dataMap.put("a.nextstep",
                    String.format("Next Step | %s", nextStep));
        }

        lawnStateBuilder.build();

        if (isEditingLawn) {
            trackActionWithComplexData("Edit - Spreader - Save", dataMap);

            trackAppState("mylawn|lawncareplan|editlawn|spreader");
        } else {
            trackActionWithComplexData(String.format("Next Step %s", pageName), dataMap);
            trackAppState(pageName);
        }
    }

    public void spreaderInfoPromptEvent() {
        trackAction("What is a spreader");
    }

    public void onCreatedLcpSuccessEvent(final Activity appCompatActivity,
                                         final LawnState lawnState,
                                         final SessionManager sessionManager) {

        // The average comes from the finished lawn state and feeds both Localytics helpers, so
        // profile attributes and the create-lawn event report the same score.
        final int average = lawnState.average();

        // for localytics
        Localytics.setCustomDimension(1, String.valueOf(lawnState.group()));
        // Custom dimension slot 1 has just been set to the lawn's group as text, before the
        // helpers set profile attributes from the same state.
        LocalyticsHelper.setUpLocalyticsProfileAttributes(lawnState, average);
        LocalyticsHelper.setUpLocalyticsEventForCreateLawn(sessionManager,
                lawnState, average);

        ArrayMap<String, String> dataMap = new ArrayMap<>();
        // a.additionallawn is the count of lawn states on the session's user, sent as text, e.g.
        // "2" when the user holds two lawns.
        dataMap.put("a.additionallawn",
                String.valueOf(sessionManager.getUser().lawnStates().size()));
        dataMap.put("a.onboardingtype", lawnState.onboardingType());

        trackActionWithComplexData("Lawn Care Plan Complete", dataMap);
    }


    /******************************************************************************************
     * lawn care plan my tasks
     ******************************************************************************************/

    public void trackTaskAdded(final String action) {
        trackActionWithData("category select",
                "a.categoryselect", action);
    }

    public void trackRemovePlan(final HomeItem homeItem,
                                final Product product) {
        // A null product sends nothing at all; the second event also needs a non-null item to
        // choose between user added and recommended.
        if (product != null) {
            trackActionWithData("Remove from Plan", "a.deleteproduct", product.prodId);
        }

        if (homeItem != null && product != null) {
            ArrayMap<String, String> dataMap = new ArrayMap<>();
            dataMap.put("a.productremoveid", product.prodId);
            dataMap.put("a.userorrecommended", getUserOrRecommended(homeItem));

            trackActionWithComplexData("Remove Product application", dataMap);
        }

    }

    /******************************************************************************************
     * product details
     ******************************************************************************************/

    public void trackAChangeToApplied(final LocalDate localDateForDate,
                                      final String displayName,
                                      final String productApplication,
                                      final HomeItem homeItemObj) {

        ArrayMap<String, String> dataMap = new ArrayMap<>();
        // A null date is stored as a null value rather than leaving the key out.
        dataMap.put("a.productdatecompleted", localDateForDate != null
                ? localDateForDate.toString()
                : null);
        dataMap.put("a.productIDapply", displayName);
        dataMap.put("a.productapplyskip", "applied");
        dataMap.put("a.userorrecommended", getUserOrRecommended(homeItemObj));
        dataMap.put("a.productapplication", productApplication);

        // Two actions go out: a plain one named for the details screen, then the data-carrying
        // "Change to applied".
        trackAction("Product Details | Change to Applied");
        trackActionWithComplexData("Change to applied", dataMap);
    }

    public void trackAChangeToSkipped(final String displayName,
                                      final String productName,
                                      final HomeItem homeItemObj) {

        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("a.productIDskipped", displayName);
        dataMap.put("a.productapplyskip", "skipped");
        dataMap.put("a.userorrecommended", getUserOrRecommended(homeItemObj));
        dataMap.put("a.productskipped", productName);

        // The skipped product name is sent twice, once alone with the screen action and again
        // inside the full context map.
        trackActionWithData("Product Details | Change to Skipped", "a.productskipped", productName);
        trackActionWithComplexData("Change to skipped", dataMap);
    }

    /******************************************************************************************
     * help page tracking and next step's monolith
     ******************************************************************************************/

    public void trackHelpFeedbackAction(final boolean isYesAction,
                                        final String askPage) {
        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("a.helpfulanswer", isYesAction ? "yes" : "no");
        dataMap.put("a.askpage", askPage);

        trackActionWithComplexData("Was This Helpful?", dataMap);
    }

    public void nextStepEvent(final String builderGroup, final String stepName) {
        // Delegates with an empty map, so only a.nextstep is sent.
        nextStepEvent(builderGroup, stepName, Collections.<String, String>emptyMap());
    }

    public void nextStepEvent(final String builderGroup,
                              final String stepName,
                              final Map<String, String> contextData) {

        // For group "mylawn|onboard" and step "mylawn|onboard|lawnsize" the action is "Next Step
        // mylawn|onboard" with a.nextstep "Next Step | mylawn|onboard|lawnsize".
        final String key = String.format("Next Step %s", builderGroup);
        final String value = String.format("Next Step | %s", stepName);

        ArrayMap<String, String> dataMap = new ArrayMap<>();
        dataMap.put("a.nextstep", value);

        // Extra entries are copied after a.nextstep, so an entry with that same key replaces the
        // computed step value.
        for (Map.Entry<String, String> entry : contextData.entrySet()) {
            dataMap.put(entry.getKey(), entry.getValue());
        }

        trackActionWithComplexData(key, dataMap);
    }

    /**
     * Static, so it runs without an instance; it copies up to nine known attribution keys into
     * renamed "a." keys, turning each value into text with toString.
     */
    public static void installConversionData(final Map<String, Object> conversionData) {
        final ArrayMap<String, String> dataMap = new ArrayMap<>();

        // Each key is taken only when present with a non-null value; missing or null entries are
        // skipped, and an empty result still sends the "App Download" action.
        if (conversionData.containsKey("media_source") && conversionData.get("media_source") != null) {
            dataMap.put("a.mediasource", conversionData.get("media_source").toString());
        }
        if (conversionData.containsKey("af_channel") && conversionData.get("af_channel") != null) {
            dataMap.put("a.channel", conversionData.get("af_channel").toString());
        }
        if (conversionData.containsKey("campaign") && conversionData.get("campaign") != null) {
            dataMap.put("a.campaign", conversionData.get("campaign").toString());
        }
        if (conversionData.containsKey("campaign_id") && conversionData.get("campaign_id") != null) {
            dataMap.put("a.campaignid", conversionData.get("campaign_id").toString());
        }
        if (conversionData.containsKey("adset") && conversionData.get("adset") != null) {
            dataMap.put("a.adset", conversionData.get("adset").toString());
        }
        if (conversionData.containsKey("adset_id") && conversionData.get("adset_id") != null) {
            dataMap.put("a.adsetid", conversionData.get("adset_id").toString());
        }
        if (conversionData.containsKey("af_ad") && conversionData.get("af_ad") != null) {
            dataMap.put("a.ad", conversionData.get("af_ad").toString());
        }
        if (conversionData.containsKey("ad_id") && conversionData.get("ad_id") != null) {
            dataMap.put("a.adid", conversionData.get("ad_id").toString());
        }
        if (conversionData.containsKey("ad_type") && conversionData.get("ad_type") != null) {
            dataMap.put("a.adtype", conversionData.get("ad_type").toString());
        }

        // Sends directly through MobileCore and Audience, since a static method cannot reach the
        // instance senders above.
        MobileCore.trackAction("App Download", dataMap);
        Audience.signalWithData(dataMap, null);
    }

}
