/*
 * Turns app actions into Localytics analytics: lawn care plan bundles, contact actions, task and
 * product applications, article reads, lawn profile edits, and guest, login and registration
 * identity. Event methods build a map of string attributes keyed by the constants below and pass
 * it to tagEvents, which both records the event and asks Localytics to show any in-app message
 * tied to that event name. Profile methods write customer attributes directly, and the identity
 * methods also tag the customer and pass the user id to AdobeTrackingHelper. The only state kept
 * between calls is the applied and skipped counters, which are stored in the caller's
 * SharedPreferences through IntPreference.
 */
package com.velvitra.lawnapp.analytics;

import android.content.SharedPreferences;

import com.localytics.android.Customer;
import com.localytics.android.Localytics;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.data.model.home.HomeItem;
import com.velvitra.lawnapp.core.data.model.home.LawnActionType;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Task;
import com.velvitra.lawnapp.prefs.IntPreference;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class LocalyticsHelper {

  /**
   * Used both as an attribute key in the lawn care plan summary event and as the name of a
   * customer profile attribute.
   */
  public static final String LCP_COMPLETE = "LCP Complete";
  /**
   * Holds the same text as ZONE_NAME_KEY_LOCALYTICS, so events built with either constant use the
   * same attribute key.
   */
  private static final String ZONE_NAME = "ZoneName";
  private static final String LAWN_ZONE = "lawnZone";
  private static final String GROUP_ID = "groupId";
  private static final String KEY_SUBSCRIPTION_STATUS = "SubscriptionStatus";
  private static final String LAWN_SIZE = "Lawn Size";
  public static final String GIGYA_ID_KEY_LOCALYTICS = "Gigya user ID";
  public static final String ZIP_CODE_KEY_LOCALYTICS = "Zip Code";
  /**
   * Same text as USER_TYPE, so both constants write the same attribute key.
   */
  public static final String USER_TYPE_KEY_LOCALYTICS = "User Type";
  public static final String GRASS_TYPE_KEY_LOCALYTICS = "grass_type";
  public static final String SPREADER_TYPE_KEY_LOCALYTICS = "spreader_type";
  public static final String LAWN_CONDITION_KEY_LOCALYTICS = "lawn_condition";
  public static final String ZONE_NAME_KEY_LOCALYTICS = "ZoneName";
  public static final String RECOMMENDED_SKUS_KEY_LOCALYTICS = "Recommended SKUs";
  /**
   * These three values go under User Type in setUpLocalyticsEventForCreateLawn; only the guest and
   * login values are also written to custom dimension 0.
   */
  public static final String USER_TYPE_LOGIN = "user_type_login";
  public static final String USER_TYPE_GUEST = "user_type_guest";
  public static final String USER_TYPE_NEW_ACCOUNT = "user_type_new_account";
  public static final String EVENT_FEED_SEED_ENGAGE = "Feed & Seed Activities engage";
  public static final String ON_BOARDING_TYPE = "Onboarding Type";
  public static final String LAWN_CARE_PLAN_ID = "Lawn Care Plan ID";
  public static final String GROUP = "Group";
  public static final String USER_TYPE = "User Type";
  public static final String LOCATION_ENABLED = "Location Enabled";
  public static final String EVENT_ALREADY_PURCHACED = "Already purchased Products";
  public static final String LOCATION_NEVER = "Never";
  public static final String LOCATION_GRANTED_ALWAYS = "Always";
  public static final String LOCALYTICS_UNINSTALL_TRACKING_PUSH = "localyticsUninstallTrackingPush";
  public static final String HERO_ARTICLE_TITLE = "Hero Title";
  public static final String READ_HERO_ARTICLE_EVENT = "Read hero article";
  public static final String DATE_AND_TIME = "Date & Time";
  public static final String FEED_ARTICLE_TITLE = "feed article title";
  public static final String FEED_ARTICLE_TYPE = "feed article type";
  public static final String TAGS = "Tags";
  public static final String ARTICLE_SOURCE = "Source of article";
  public static final String READ_FEED_ARTICLE_EVENT = "Read feed article";
  public static final String BUY_LCP_BUNDLE_EVENT = "Buy LCP Bundle";
  public static final String DISMISS_LCP_BUNDLE_EVENT = "Dismiss LCP Bundle";
  public static final String YES = "Yes";
  public static final String NO = "No";
  private static final String COMPLETED_QUIZ_ID = "CompletedQuizID";
  private static final String EVENT_LAWN_CARE_PLAN_SUMMARY = "Lawn Care Plan Summary";
  private static final String EVENT_HOME_SCREEN_LOADING = "home screen loading";
  private static final String EVENT_CALLED_VELVITRA = "called velvitra";
  private static final String EVENT_SENT_EMAIL = "Sent email";
  private static final String EVENT_CUSTOMIZE_PLAN = "Customize Plan";
  private static final String EVENT_TASK_ADDED = "Task Added";
  private static final String EVENT_TASK_COMPLETED = "Task Completed";
  private static final String EVENT_TEXTED = "Texted";
  private static final String EMAIL = "email";
  private static final String CALL = "call";
  private static final String TYPE = "Type";
  private static final String TEXT = "text";
  public static final String EVENT_LEARN_MORE = "Learn More";
  public static final String EVENT_EXPERT_TIP_ENGAGE = "Expert tip engage";
  public static final String EVENT_RAIN_FALL_TOTAL_ENGAGE = "Rain fall total engage";
  public static final String EVENT_SUBSCRIBE_NOW = "Subscribe Now";
  public static final String EVENT_SHOW_MORE = "Show More";
  public static final String EVENT_MY_LAWN_CARE_PLAN = "My lawn Care Plan";

  /**
   * The plan id is sent as its decimal string, and the group is sent as given. Any exception from
   * building the map or from the SDK is printed and not rethrown, so a tracking failure does not
   * reach the caller.
   */
  public static void logBuyLcpBundleEvent(int id, boolean isLogged,
      String group) {

    Map<String, String> event = new HashMap<>();

    try {

      event.put(LAWN_CARE_PLAN_ID, String.valueOf(id));
      // These user type labels differ from the USER_TYPE_* constants, so the bundle events and the
      // create-lawn summary report different values under the same key.
      event.put(USER_TYPE, isLogged ? "logged in" : "Guest");
      event.put(GROUP, group);
      tagEvents(BUY_LCP_BUNDLE_EVENT, event);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The caller supplies the event name, so this quiz-id, user-type and zone map can be attached to
   * any event.
   */
  public static void logBuyBundleSubscription(String event, String zone, String id,
      boolean isLogged) {
    Map<String, String> lcpPlanEvent = new HashMap<>();
    try {

      lcpPlanEvent.put(COMPLETED_QUIZ_ID, id);
      lcpPlanEvent.put(USER_TYPE, isLogged ? "logged in" : "Guest");
      lcpPlanEvent.put(ZONE_NAME, zone);
      tagEvents(event, lcpPlanEvent);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * lawnFlow chooses the user type label, and lcp_complete is sent as the string "true" or
   * "false".
   */
  public static void lawnCarePlanCreated(String zoneName, boolean lawnFlow, boolean lcp_complete,
      String lawnSize, String quizID) {

    Map<String, String> lcpPlanEvent = new HashMap<>();
    try {

      lcpPlanEvent.put(ZONE_NAME, zoneName); // zone name
      lcpPlanEvent.put(LAWN_SIZE, lawnSize); // lawn size
      lcpPlanEvent.put(COMPLETED_QUIZ_ID, quizID);
      lcpPlanEvent.put(USER_TYPE, lawnFlow ? "logged in" : "Guest");
      lcpPlanEvent.put(LCP_COMPLETE, String.valueOf(lcp_complete));
      tagEvents(EVENT_LAWN_CARE_PLAN_SUMMARY, lcpPlanEvent);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The event carries a single key with an empty value, so only the fact that it happened is
   * recorded.
   */
  public static void askSentEmail() {
    Map<String, String> sendEMail = new HashMap<>();
    try {

      sendEMail.put(EMAIL, "");
      tagEvents(EVENT_SENT_EMAIL, sendEMail);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same pattern as askSentEmail: one key with an empty value under the call event.
   */
  public static void askCalledVelvitra() {
    Map<String, String> callVelvitra = new HashMap<>();
    try {

      callVelvitra.put(CALL, "");
      tagEvents(EVENT_CALLED_VELVITRA, callVelvitra);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same pattern again, using the text key.
   */
  public static void askTextedVelvitra() {
    Map<String, String> textedVelvitra = new HashMap<>();
    try {

      textedVelvitra.put(TEXT, "");
      tagEvents(EVENT_TEXTED, textedVelvitra);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The caller's type string is sent as is under the Type key; a null type is stored as null.
   */
  public static void customizePlanAdded(String type) {
    Map<String, String> customizePlan = new HashMap<>();
    try {

      customizePlan.put(TYPE, type); // type - string
      tagEvents(EVENT_CUSTOMIZE_PLAN, customizePlan);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same shape as customizePlanAdded, but tagged as a task-added event.
   */
  public static void taskActivityAdded(String type) {
    Map<String, String> taskAdded = new HashMap<>();
    try {

      taskAdded.put(TYPE, type); // type - string
      tagEvents(EVENT_TASK_ADDED, taskAdded);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Same shape again, tagged as a task-completed event.
   */
  public static void taskCompleted(String type) {
    Map<String, String> taskCompleted = new HashMap<>();
    try {

      taskCompleted.put(TYPE, type); // type - string
      tagEvents(EVENT_TASK_COMPLETED, taskCompleted);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Records the event first and then offers the same name and attributes as an in-app message
   * trigger. There is no try block here, so the callers' catch blocks are what stop SDK
   * exceptions.
   */
  public static void tagEvents(String event, Map<String, String> data) {
    Localytics.tagEvent(event, data);
    Localytics.triggerInAppMessage(event, data);
  }

  /**
   * Variant with no attributes, for events that carry only a name.
   */
  public static void tagEvents(String event) {
    Localytics.tagEvent(event);
    Localytics.triggerInAppMessage(event);
  }

  /**
   * Mirrors logBuyLcpBundleEvent with the dismiss event name, so both bundle events can be
   * compared by plan id, user type and group.
   */
  public static void logDismissLcpBundleEvent(int id, boolean isLogged,
      String group) {
    Map<String, String> event = new HashMap<>();
    try {

      event.put(LAWN_CARE_PLAN_ID, String.valueOf(id)); // lawn care plan Id
      event.put(USER_TYPE, isLogged ? "logged in" : "Guest");
      event.put(GROUP, group); // User Group
      tagEvents(DISMISS_LCP_BUNDLE_EVENT, event);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Tags the home screen loading event with no attributes. It calls tagEvents outside any try
   * block, so exceptions reach the caller.
   */
  public static void logLoadLcpBundleEvent() {

    tagEvents(EVENT_HOME_SCREEN_LOADING);

  }

  /**
   * The timestamp is the current time formatted by Date.toString in the default time zone. A
   * failure is logged at debug level through Timber instead of printed.
   */
  public static void logReadHeroArticle(String heroTitle) {
    Map<String, String> readArticleData = new HashMap<>();
    try {

      readArticleData.put(HERO_ARTICLE_TITLE, heroTitle);
      readArticleData.put(DATE_AND_TIME,
          String.valueOf(new GregorianCalendar().getTime()));
      tagEvents(READ_HERO_ARTICLE_EVENT, readArticleData);

    } catch (Exception e) {
      Timber.d("Error logging event(localytics) " + READ_HERO_ARTICLE_EVENT);
    }
  }

  public static void logReadFeedArticle(String articleTitle, String articleType, String articleSource,
      List<String> tags) {

    Map<String, String> readArticleData = new HashMap<>();
    try {

      readArticleData.put(FEED_ARTICLE_TITLE, articleTitle);
      readArticleData.put(FEED_ARTICLE_TYPE, articleType);
      readArticleData.put(ARTICLE_SOURCE, articleSource);
      // Uses the same timestamp format as the hero article event.
      readArticleData.put(DATE_AND_TIME, String.valueOf(new GregorianCalendar().getTime()));

      // A null or empty list adds no Tags attribute. One tag is sent as it is, and two or more are
      // joined with " | ", for example ["weeds","spring"] gives "weeds | spring".
      if (null != tags && tags.size() > 0) {

        if (tags.size() == 1) {

          readArticleData.put(TAGS, tags.get(0));

        } else {
          StringBuilder tagStringBuilder = new StringBuilder();
          for (String tagString : tags) {
            tagStringBuilder.append(tagString).append(" | ");
          }
          // Drop the trailing separator
          if (tagStringBuilder.length() > 3) {
            // With two or more tags the builder always ends with the three-character " | ", so the
            // length check always passes and exactly that separator is removed.
            tagStringBuilder.delete(tagStringBuilder.length() - 3,
                tagStringBuilder.length());
          }
          readArticleData.put(TAGS, tagStringBuilder.toString());
        }
      }

      tagEvents(READ_FEED_ARTICLE_EVENT, readArticleData);

    } catch (Exception e) {
      Timber.d("Error logging event(localytics) " + READ_HERO_ARTICLE_EVENT);
    }

  }

  /**
   * Writes seven customer profile attributes straight from lawnState; the zone name attribute
   * holds the group value as a string. There is no try block, so a null grass type or spreader
   * throws to the caller.
   */
  public static void setUpLocalyticsProfileAttributes(LawnState lawnState, int lawnCondition) {

    Localytics.setProfileAttribute(ZONE_NAME_KEY_LOCALYTICS, String.valueOf(lawnState.group()));
    Localytics.setProfileAttribute(GRASS_TYPE_KEY_LOCALYTICS, lawnState.grassType().grassTypeName());
    Localytics.setProfileAttribute(SPREADER_TYPE_KEY_LOCALYTICS, lawnState.spreader().spreaderName());
    Localytics.setProfileAttribute(ZIP_CODE_KEY_LOCALYTICS, lawnState.zipCode());
    Localytics.setProfileAttribute("Lawn condition: grass color", lawnState.color());
    Localytics.setProfileAttribute("Lawn condition: Weeds", lawnState.weeds());
    Localytics.setProfileAttribute("Lawn condition: Thickness", lawnState.thickness());
  }

  /**
   * The user type is chosen in order: guest, then logged in, then new account. A session that
   * reports both guest and logged in is therefore counted as guest. Custom dimension 0 changes
   * only for guest and login, so a new account keeps whatever dimension was set before.
   */
  public static void setUpLocalyticsEventForCreateLawn(SessionManager session, LawnState lawnState,
      int lawnCondition) {
    HashMap<String, String> lcpPlanEvent = new HashMap<>();

    lcpPlanEvent.put(ZONE_NAME_KEY_LOCALYTICS, String.valueOf(lawnState.group()));
    // Here the lawn condition comes from the parameter, while the edit events below use
    // lawnState.average().
    lcpPlanEvent.put(LAWN_CONDITION_KEY_LOCALYTICS, String.valueOf(lawnCondition));
    lcpPlanEvent.put(GRASS_TYPE_KEY_LOCALYTICS, lawnState.grassType().grassTypeName());
    lcpPlanEvent.put(SPREADER_TYPE_KEY_LOCALYTICS, lawnState.spreader().spreaderName());
    lcpPlanEvent.put(ON_BOARDING_TYPE, lawnState.onboardingType());
    lcpPlanEvent.put(LCP_COMPLETE, String.valueOf(lawnState.hasLcpCompleted()));

    if (session.isGuest()) {
      lcpPlanEvent.put(USER_TYPE_KEY_LOCALYTICS, USER_TYPE_GUEST);
      Localytics.setProfileAttribute(USER_TYPE_KEY_LOCALYTICS, USER_TYPE_GUEST);
      Localytics.setCustomDimension(0, USER_TYPE_GUEST);
    } else if (session.isLoggedIn()) {
      lcpPlanEvent.put(USER_TYPE_KEY_LOCALYTICS, USER_TYPE_LOGIN);
      Localytics.setProfileAttribute(USER_TYPE_KEY_LOCALYTICS, USER_TYPE_LOGIN);
      Localytics.setCustomDimension(0, USER_TYPE_LOGIN);
    } else {
      lcpPlanEvent.put(USER_TYPE_KEY_LOCALYTICS, USER_TYPE_NEW_ACCOUNT);
      Localytics.setProfileAttribute(USER_TYPE_KEY_LOCALYTICS, USER_TYPE_NEW_ACCOUNT);
    }

    // Tags the summary first. The later profile writes read session.getUser(), so an exception
    // there happens after the event has already been sent.
    tagEvents(EVENT_LAWN_CARE_PLAN_SUMMARY, lcpPlanEvent);

    Localytics.setProfileAttribute(GROUP_ID,
        session.getUser().groupId());
    Localytics.setProfileAttribute(LAWN_ZONE,
        session.getUser().lawnZone());

    Localytics.setProfileAttribute(LCP_COMPLETE, String.valueOf(lawnState.hasLcpCompleted()));
  }

  /**
   * Returns an empty array for null; otherwise copies the list into an array sized to the list.
   */
  private static String[] getArray(List<String> subSkuList) {

    if (subSkuList == null) {
      return new String[0];
    } else {
      return subSkuList.toArray(new String[subSkuList.size()]);
    }
  }

  //*************************** FOR EDIT LAWN PROFILE ***************************//


  public static void grassTypeEventsTags(LawnState lawnState) {

    // Zone name, Lawn condition, Spreader type, Grass type
    HashMap<String, String> lcpPlanEvent = new HashMap<>();
    // The grass type and spreader edit events send the same four attributes and differ only in the
    // event name.
    lcpPlanEvent.put(ZONE_NAME_KEY_LOCALYTICS, String.valueOf(lawnState.group()));
    lcpPlanEvent.put(LAWN_CONDITION_KEY_LOCALYTICS, String.valueOf(lawnState.average()));
    lcpPlanEvent.put(SPREADER_TYPE_KEY_LOCALYTICS, lawnState.spreader().spreaderName());
    lcpPlanEvent.put(GRASS_TYPE_KEY_LOCALYTICS, lawnState.grassType().grassTypeName());

    // The event name is a literal here rather than one of the constants above.
    tagEvents("Edit - Grass Type", lcpPlanEvent);

  }

  public static void speaderTypeEventTags(LawnState lawnState) {

    // Zone name, Lawn condition, Spreader type, Grass type
    HashMap<String, String> lcpPlanEvent = new HashMap<>();
    lcpPlanEvent.put(ZONE_NAME_KEY_LOCALYTICS, String.valueOf(lawnState.group()));
    lcpPlanEvent.put(LAWN_CONDITION_KEY_LOCALYTICS, String.valueOf(lawnState.average()));
    lcpPlanEvent.put(SPREADER_TYPE_KEY_LOCALYTICS, lawnState.spreader().spreaderName());
    lcpPlanEvent.put(GRASS_TYPE_KEY_LOCALYTICS, lawnState.grassType().grassTypeName());

    tagEvents("Edit - Spreader", lcpPlanEvent);

    // Unlike the grass type edit, the spreader edit also updates the spreader profile attribute,
    // after the event is tagged.
    Localytics.setProfileAttribute(SPREADER_TYPE_KEY_LOCALYTICS,
        lawnState.spreader().spreaderName());

  }

  //*************** GUEST TO USER ***************//


  public static void accountCreationProfile(SessionManager session) {
    // The user id is stored as an int attribute, but the customer is registered with its string
    // form. The account creation date is taken from the current clock.
    int userId = session.getUser().userId();
    Localytics.setProfileAttribute("user ID", userId);
    Localytics.setProfileAttribute("Account creation date", new Date(System.currentTimeMillis()));
    // Both trailing arguments are passed as null, so only the customer id identifies the
    // registration.
    Localytics.tagCustomerRegistered(new Customer.Builder()
        .setCustomerId(String.valueOf(userId)).build(), null, null);
    AdobeTrackingHelper.logUserLoggedIn(String.valueOf(userId));
  }


  //******************** FOR TASK *************************//

  private static boolean isDescriptionAdded(HomeItem item) {

    if (item instanceof Task) {
      Task task = (Task) item;
      if (task.description == null || task.description.equals("")) {
        return false;
      }
    }
    return true;

  }

  /**
   * Casts the item to Task without a check, so any other HomeItem throws ClassCastException. Due
   * Date is filled from activityFrom.
   */
  public static void setUpLocalyticsForTaskAppliedEvent(LocalDate date, HomeItem item, int year, int month, int day,
      SharedPreferences preference, String activityFrom) {
    // Uses the same preference key as the applied path of
    // setUpLocalyticsForProductAppliedOrSkipped, so tasks and products add to one shared counter.
    IntPreference mProductAppliedCount = new IntPreference(preference, "Product Applied Count");
    HashMap<String, String> lcpPlanEvent = new HashMap<>();

    Task task = (Task) item;
    lcpPlanEvent.put(TYPE, task.type);
    lcpPlanEvent.put("Product name", task.title());
    lcpPlanEvent.put("Due Date", activityFrom);

    // The stored count is read, incremented, written back and then read again for the event. For
    // example, a stored 4 becomes 5 and is sent as "5".
    mProductAppliedCount.set(mProductAppliedCount.get() + 1);
    lcpPlanEvent
        .put("Number of Activies Applied", String.valueOf(mProductAppliedCount.get()));
    if (isDescriptionAdded(item)) {
      lcpPlanEvent.put("Description Added", YES);
    } else {
      lcpPlanEvent.put("Description Added", NO);
    }

    tagEvents("Activity Applied", lcpPlanEvent);
    // GregorianCalendar takes a zero-based month, so callers must pass 0 for January.
    Localytics.setProfileAttribute("Last Activity Completed",
        new GregorianCalendar(year, month, day).getTime());
  }

  //******************** FOR PRODUCT *************************//


  public static void setUpLocalyticsForProductAppliedOrSkipped(Product mProduct, HomeItem mItem,
      String mProductAppliedDate, LawnActionType mType, boolean isSkip, LocalDate date, int year, int month,
      int day, SharedPreferences preference, String activityFrom, String reasonSkipped) {

    // isSkip chooses between two branches. Skipping adds the source and reason, increments the
    // skip counter and sets Last Activity Skipped. Applying increments the applied counter, adds
    // the description flag and sets Last Activity Completed.
    HashMap<String, String> lcpPlanEvent = new HashMap<>();
    lcpPlanEvent.put(TYPE, mType.getType());
    lcpPlanEvent.put("Product name", mProduct.displayName);
    lcpPlanEvent.put("Due Date", mProductAppliedDate);

    if (isSkip) {

      lcpPlanEvent.put("Activity From", activityFrom);
      lcpPlanEvent.put("Reason Skipped", reasonSkipped);

      // This counter is kept in the given SharedPreferences under its own key, separate from the
      // applied count, and persists between calls.
      IntPreference mProductSkippedCount = new IntPreference(preference, "Product Skipped Count");
      mProductSkippedCount.set(mProductSkippedCount.get() + 1);
      lcpPlanEvent
          .put("Number of Activies Skipped",
              String.valueOf(mProductSkippedCount.get()));

      tagEvents("Activity Skipped", lcpPlanEvent);

      Localytics.setProfileAttribute("Last Activity Skipped",
          new GregorianCalendar(year, month, day).getTime());

    } else {

      // Same key as in setUpLocalyticsForTaskAppliedEvent, so this count includes task
      // applications too.
      IntPreference mProductAppliedCount = new IntPreference(preference, "Product Applied Count");
      mProductAppliedCount.set(mProductAppliedCount.get() + 1);
      lcpPlanEvent
          .put("Number of Activies Applied",
              String.valueOf(mProductAppliedCount.get()));
      if (isDescriptionAdded(mItem)) {
        lcpPlanEvent.put("Description Added", YES);
      } else {
        lcpPlanEvent.put("Description Added", NO);

      }

      tagEvents("Activity Applied", lcpPlanEvent);
      Localytics.setProfileAttribute("Last Activity Completed",
          new GregorianCalendar(year, month, day).getTime());

    }

  }

  /**
   * Marks the session user as logged in by setting custom dimension 0, id, group, zone and
   * subscription status. It then tags a customer login and passes the id to Adobe. The
   * subscription status is read from the user's lawn state.
   */
  public static void setUserProfile(SessionManager session) {
    int userid = session.getUser().userId();
    Localytics.setCustomDimension(0, USER_TYPE_LOGIN);
    Localytics.setProfileAttribute("user ID", userid);
    Localytics.setProfileAttribute(GROUP_ID,
        session.getUser().groupId());
    Localytics.setProfileAttribute(LAWN_ZONE,
        session.getUser().lawnZone());
    Localytics.setProfileAttribute(KEY_SUBSCRIPTION_STATUS,
        session.getUser().lawnState().subscriptionStatus().getSubscriptionStatus());

    Localytics.tagCustomerLoggedIn(new Customer.Builder()
        .setCustomerId(String.valueOf(userid)).build(), null, null);

    AdobeTrackingHelper.logUserLoggedIn(String.valueOf(userid));

  }

  /**
   * Registers the customer instead of tagging a login, but still passes the id to
   * AdobeTrackingHelper.logUserLoggedIn.
   */
  public static void setGuestUserId(int userid) {

    Localytics.setProfileAttribute("user ID", userid);
    Localytics.tagCustomerRegistered(new Customer.Builder()
        .setCustomerId(String.valueOf(userid)).build(), null, null);
    AdobeTrackingHelper.logUserLoggedIn(String.valueOf(userid));
  }

  public static void setPushNotification(boolean status) {

    // The SDK takes a disabled flag, so the status is negated: true turns notifications on.
    Localytics.setNotificationsDisabled(!status);
  }

  public static void setLawnSizeProfileAttribute(int mLawnSize) {

    // The lawn size is stored as an int attribute under its own literal key, not LAWN_SIZE.
    Localytics.setProfileAttribute("Lawn size", mLawnSize);
  }

  public static void setSubscriptionStatus(String name) {

    // Each call replaces the subscription status profile attribute with the given value.
    Localytics.setProfileAttribute(KEY_SUBSCRIPTION_STATUS, name);

  }

}
