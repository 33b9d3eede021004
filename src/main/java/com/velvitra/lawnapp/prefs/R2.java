/*
 * Holds integer resource ids for the prefs package as compile-time constants, with one nested
 * class per kind of resource. Every field is static final with a literal initializer, so each can
 * appear as a switch case label or an annotation argument. In every nested class except styleable,
 * the fields share their high hexadecimal digits, such as 0x7f04 for attr and 0x7f14 for string,
 * and no two fields in one class share a value. The styleable fields are small indices into an
 * attribute array, counted from zero within each name prefix, and are not resource ids. An Android
 * resource lookup with one of these numbers resolves by value alone, so each value must match the
 * id that the packaged resources give to that name.
 */
package com.velvitra.lawnapp.prefs;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource ids for the prefs package, usable where constant expressions are required.
 */
public final class R2 {

  /**
   * Ids of the attributes themselves, 0x7f040001 through 0x7f040020, which is 32 fields in
   * alphabetical order of name. To read an attribute's value from a TypedArray, use its index in
   * styleable, not this id. For example, cameraZoom is 0x7f040007 here, while its index in the
   * MapAttrs group is 5.
   */
  public static final class attr {
    @AttrRes
    public static final int alpha = 0x7f040001;
    @AttrRes
    public static final int ambientEnabled = 0x7f040002;
    @AttrRes
    public static final int cameraBearing = 0x7f040003;
    @AttrRes
    public static final int cameraTargetLat = 0x7f040004;
    @AttrRes
    public static final int cameraTargetLng = 0x7f040005;
    @AttrRes
    public static final int cameraTilt = 0x7f040006;
    @AttrRes
    public static final int cameraZoom = 0x7f040007;
    @AttrRes
    public static final int circleCrop = 0x7f040008;
    /**
     * font, fontStyle, fontWeight and ttcIndex are the app's own attributes. The platform
     * attributes with the same names are separate and appear only as android_ entries in
     * styleable.
     */
    @AttrRes
    public static final int font = 0x7f040009;
    @AttrRes
    public static final int fontProviderAuthority = 0x7f04000a;
    @AttrRes
    public static final int fontProviderCerts = 0x7f04000b;
    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f04000c;
    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f04000d;
    @AttrRes
    public static final int fontProviderPackage = 0x7f04000e;
    @AttrRes
    public static final int fontProviderQuery = 0x7f04000f;
    @AttrRes
    public static final int fontStyle = 0x7f040010;
    @AttrRes
    public static final int fontVariationSettings = 0x7f040011;
    @AttrRes
    public static final int fontWeight = 0x7f040012;
    @AttrRes
    public static final int imageAspectRatio = 0x7f040013;
    @AttrRes
    public static final int imageAspectRatioAdjust = 0x7f040014;
    @AttrRes
    public static final int liteMode = 0x7f040015;
    @AttrRes
    public static final int mapType = 0x7f040016;
    @AttrRes
    public static final int ttcIndex = 0x7f040017;
    @AttrRes
    public static final int uiCompass = 0x7f040018;
    @AttrRes
    public static final int uiMapToolbar = 0x7f040019;
    @AttrRes
    public static final int uiRotateGestures = 0x7f04001a;
    @AttrRes
    public static final int uiScrollGestures = 0x7f04001b;
    @AttrRes
    public static final int uiTiltGestures = 0x7f04001c;
    @AttrRes
    public static final int uiZoomControls = 0x7f04001d;
    @AttrRes
    public static final int uiZoomGestures = 0x7f04001e;
    @AttrRes
    public static final int useViewLifecycle = 0x7f04001f;
    @AttrRes
    public static final int zOrderOnTop = 0x7f040020;
  }

  /**
   * Ids of dimension resources, 0x7f070001 through 0x7f070016, in alphabetical order. The int is
   * an id, never a size. A Resources getter such as getDimensionPixelSize turns it into pixels for
   * the current display.
   */
  public static final class dimen {
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f070001;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f070002;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f070003;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f070004;
    @DimenRes
    public static final int compat_control_corner_material = 0x7f070005;
    @DimenRes
    public static final int compat_notification_large_icon_max_height = 0x7f070006;
    @DimenRes
    public static final int compat_notification_large_icon_max_width = 0x7f070007;
    @DimenRes
    public static final int notification_action_icon_size = 0x7f070008;
    @DimenRes
    public static final int notification_action_text_size = 0x7f070009;
    @DimenRes
    public static final int notification_big_circle_margin = 0x7f07000a;
    @DimenRes
    public static final int notification_content_margin_start = 0x7f07000b;
    @DimenRes
    public static final int notification_large_icon_height = 0x7f07000c;
    @DimenRes
    public static final int notification_large_icon_width = 0x7f07000d;
    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f07000e;
    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f07000f;
    @DimenRes
    public static final int notification_right_icon_size = 0x7f070010;
    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f070011;
    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f070012;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f070013;
    @DimenRes
    public static final int notification_subtext_size = 0x7f070014;
    @DimenRes
    public static final int notification_top_pad = 0x7f070015;
    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f070016;
  }

  /**
   * Ids of drawable resources, 0x7f080001 through 0x7f08004b, which is 75 fields in alphabetical
   * order. Each value is passed to a drawable loader or to setImageResource and is not an image
   * itself.
   */
  public static final class drawable{
    @DrawableRes
    public static final int bg_season_fall = 0x7f080001;
    @DrawableRes
    public static final int bg_season_offseason = 0x7f080002;
    @DrawableRes
    public static final int bg_season_spring = 0x7f080003;
    @DrawableRes
    public static final int bg_season_summer = 0x7f080004;
    @DrawableRes
    public static final int bg_season_unk = 0x7f080005;
    @DrawableRes
    public static final int common_full_open_on_phone = 0x7f080006;
    @DrawableRes
    public static final int common_ic_googleplayservices = 0x7f080007;
    @DrawableRes
    public static final int common_signin_btn_icon_dark = 0x7f080008;
    @DrawableRes
    public static final int common_signin_btn_icon_disabled_dark = 0x7f080009;
    @DrawableRes
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f08000a;
    @DrawableRes
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f08000b;
    @DrawableRes
    public static final int common_signin_btn_icon_disabled_light = 0x7f08000c;
    @DrawableRes
    public static final int common_signin_btn_icon_focus_dark = 0x7f08000d;
    @DrawableRes
    public static final int common_signin_btn_icon_focus_light = 0x7f08000e;
    @DrawableRes
    public static final int common_signin_btn_icon_light = 0x7f08000f;
    @DrawableRes
    public static final int common_signin_btn_icon_normal_dark = 0x7f080010;
    @DrawableRes
    public static final int common_signin_btn_icon_normal_light = 0x7f080011;
    @DrawableRes
    public static final int common_signin_btn_icon_pressed_dark = 0x7f080012;
    @DrawableRes
    public static final int common_signin_btn_icon_pressed_light = 0x7f080013;
    @DrawableRes
    public static final int common_signin_btn_text_dark = 0x7f080014;
    @DrawableRes
    public static final int common_signin_btn_text_disabled_dark = 0x7f080015;
    @DrawableRes
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f080016;
    @DrawableRes
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f080017;
    @DrawableRes
    public static final int common_signin_btn_text_disabled_light = 0x7f080018;
    @DrawableRes
    public static final int common_signin_btn_text_focus_dark = 0x7f080019;
    @DrawableRes
    public static final int common_signin_btn_text_focus_light = 0x7f08001a;
    @DrawableRes
    public static final int common_signin_btn_text_light = 0x7f08001b;
    @DrawableRes
    public static final int common_signin_btn_text_normal_dark = 0x7f08001c;
    @DrawableRes
    public static final int common_signin_btn_text_normal_light = 0x7f08001d;
    @DrawableRes
    public static final int common_signin_btn_text_pressed_dark = 0x7f08001e;
    @DrawableRes
    public static final int common_signin_btn_text_pressed_light = 0x7f08001f;
    @DrawableRes
    public static final int faq_about = 0x7f080020;
    @DrawableRes
    public static final int faq_feed_seed1 = 0x7f080021;
    @DrawableRes
    public static final int faq_feed_seed2 = 0x7f080022;
    @DrawableRes
    public static final int faq_feed_seed3 = 0x7f080023;
    /**
     * faq_mylcp1 to faq_mylcp4 are consecutive, 0x7f080025 to 0x7f080028, and follow the
     * unnumbered faq_mylcp at 0x7f080024. Picking one by adding to that base only works while the
     * block stays contiguous.
     */
    @DrawableRes
    public static final int faq_mylcp = 0x7f080024;
    @DrawableRes
    public static final int faq_mylcp1 = 0x7f080025;
    @DrawableRes
    public static final int faq_mylcp2 = 0x7f080026;
    @DrawableRes
    public static final int faq_mylcp3 = 0x7f080027;
    @DrawableRes
    public static final int faq_mylcp4 = 0x7f080028;
    @DrawableRes
    public static final int faq_rainfall = 0x7f080029;
    @DrawableRes
    public static final int ic_add = 0x7f08002a;
    @DrawableRes
    public static final int ic_add_activity = 0x7f08002b;
    @DrawableRes
    public static final int ic_add_feed = 0x7f08002c;
    @DrawableRes
    public static final int ic_add_grub = 0x7f08002d;
    @DrawableRes
    public static final int ic_add_note = 0x7f08002e;
    @DrawableRes
    public static final int ic_add_seed = 0x7f08002f;
    @DrawableRes
    public static final int ic_add_snap = 0x7f080030;
    @DrawableRes
    public static final int ic_add_weeds = 0x7f080031;
    @DrawableRes
    public static final int ic_call_grey = 0x7f080032;
    @DrawableRes
    public static final int ic_email_grey = 0x7f080033;
    @DrawableRes
    public static final int ic_feed_activity_grey = 0x7f080034;
    @DrawableRes
    public static final int ic_plan_grey = 0x7f080035;
    @DrawableRes
    public static final int ic_rainfall_grey = 0x7f080036;
    /**
     * The four stage drawables run from 0x7f080037 to 0x7f08003a in stage order, so stage n is
     * 0x7f080036 plus n. For example, stage 3 gives 0x7f080039. That arithmetic holds only while
     * the numbering stays as it is, and stage 0 or 5 would land on ic_rainfall_grey or
     * ic_task_applied.
     */
    @DrawableRes
    public static final int ic_seed_success_overview_stage_1 = 0x7f080037;
    @DrawableRes
    public static final int ic_seed_success_overview_stage_2 = 0x7f080038;
    @DrawableRes
    public static final int ic_seed_success_overview_stage_3 = 0x7f080039;
    @DrawableRes
    public static final int ic_seed_success_overview_stage_4 = 0x7f08003a;
    @DrawableRes
    public static final int ic_task_applied = 0x7f08003b;
    @DrawableRes
    public static final int ic_task_skipped = 0x7f08003c;
    @DrawableRes
    public static final int ic_text = 0x7f08003d;
    @DrawableRes
    public static final int notification_action_background = 0x7f08003e;
    @DrawableRes
    public static final int notification_bg = 0x7f08003f;
    @DrawableRes
    public static final int notification_bg_low = 0x7f080040;
    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f080041;
    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f080042;
    @DrawableRes
    public static final int notification_bg_normal = 0x7f080043;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f080044;
    @DrawableRes
    public static final int notification_icon_background = 0x7f080045;
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f080046;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f080047;
    @DrawableRes
    public static final int notification_tile_bg = 0x7f080048;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f080049;
    @DrawableRes
    public static final int powered_by_google_dark = 0x7f08004a;
    @DrawableRes
    public static final int powered_by_google_light = 0x7f08004b;
  }

  /**
   * Ids for views and view-related keys, 0x7f0b0001 through 0x7f0b0022, which is 34 fields in
   * alphabetical order. A lookup such as findViewById with one of these returns null when no view
   * in the searched tree carries that id.
   */
  public static final class id{
    @IdRes
    public static final int action_container = 0x7f0b0001;
    @IdRes
    public static final int action_divider = 0x7f0b0002;
    @IdRes
    public static final int action_image = 0x7f0b0003;
    @IdRes
    public static final int action_text = 0x7f0b0004;
    @IdRes
    public static final int actions = 0x7f0b0005;
    @IdRes
    public static final int adjust_height = 0x7f0b0006;
    @IdRes
    public static final int adjust_width = 0x7f0b0007;
    @IdRes
    public static final int async = 0x7f0b0008;
    @IdRes
    public static final int blocking = 0x7f0b0009;
    @IdRes
    public static final int chronometer = 0x7f0b000a;
    @IdRes
    public static final int forever = 0x7f0b000b;
    @IdRes
    public static final int hybrid = 0x7f0b000c;
    @IdRes
    public static final int icon = 0x7f0b000d;
    @IdRes
    public static final int icon_group = 0x7f0b000e;
    @IdRes
    public static final int info = 0x7f0b000f;
    @IdRes
    public static final int italic = 0x7f0b0010;
    @IdRes
    public static final int line1 = 0x7f0b0011;
    @IdRes
    public static final int line3 = 0x7f0b0012;
    @IdRes
    public static final int none = 0x7f0b0013;
    @IdRes
    public static final int normal = 0x7f0b0014;
    @IdRes
    public static final int notification_background = 0x7f0b0015;
    @IdRes
    public static final int notification_main_column = 0x7f0b0016;
    @IdRes
    public static final int notification_main_column_container = 0x7f0b0017;
    @IdRes
    public static final int right_icon = 0x7f0b0018;
    @IdRes
    public static final int right_side = 0x7f0b0019;
    @IdRes
    public static final int satellite = 0x7f0b001a;
    @IdRes
    public static final int tag_transition_group = 0x7f0b001b;
    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x7f0b001c;
    @IdRes
    public static final int tag_unhandled_key_listeners = 0x7f0b001d;
    @IdRes
    public static final int terrain = 0x7f0b001e;
    @IdRes
    public static final int text = 0x7f0b001f;
    @IdRes
    public static final int text2 = 0x7f0b0020;
    @IdRes
    public static final int time = 0x7f0b0021;
    @IdRes
    public static final int title = 0x7f0b0022;
  }

  /**
   * Ids of integer resources. The number actually wanted is read with Resources.getInteger on the
   * id, so comparing the id itself with a version or a count gives a meaningless result.
   */
  public static final class integer {
    @IntegerRes
    public static final int google_play_services_version = 0x7f0c0001;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0c0002;
  }

  /**
   * Ids of layout resources, 0x7f0e0001 through 0x7f0e0006, each naming an XML layout to inflate.
   * Inflating with a value that no packaged layout holds fails with Resources.NotFoundException.
   */
  public static final class layout {
    @LayoutRes
    public static final int notification_action = 0x7f0e0001;
    @LayoutRes
    public static final int notification_action_tombstone = 0x7f0e0002;
    @LayoutRes
    public static final int notification_template_custom_big = 0x7f0e0003;
    @LayoutRes
    public static final int notification_template_icon_group = 0x7f0e0004;
    @LayoutRes
    public static final int notification_template_part_chronometer = 0x7f0e0005;
    @LayoutRes
    public static final int notification_template_part_time = 0x7f0e0006;
  }

  /**
   * Ids of styles, 0x7f150001 through 0x7f150007. Field names use underscores where style names
   * use dots, so TextAppearance_Compat_Notification_Title refers to the style
   * TextAppearance.Compat.Notification.Title.
   */
  public static final class style {
    @StyleRes
    public static final int TextAppearance_Compat_Notification = 0x7f150001;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 0x7f150002;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f150003;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 0x7f150004;
    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 0x7f150005;
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 0x7f150006;
    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 0x7f150007;
  }

  /**
   * Ids of string resources. They all share 0x7f14 but are not declared in numeric order: the
   * three upper-case names hold the lowest values, 0x7f140001 to 0x7f140003, yet follow entries as
   * high as 0x7f140008. Declaration order means nothing here, so a new value must be checked
   * against every field in this class; two names with one value would fetch the same string.
   */
  public static final class string {
    @StringRes
    public static final int about = 0x7f140004;
    @StringRes
    public static final int app_name = 0x7f140005;
    @StringRes
    public static final int apply = 0x7f140006;
    @StringRes
    public static final int auth_google_play_services_client_facebook_display_name = 0x7f140007;
    @StringRes
    public static final int auth_google_play_services_client_google_display_name = 0x7f140008;
    /**
     * These upper-case names are ordinary string ids like the rest. The text they refer to is read
     * with getString, and the int itself holds none of it.
     */
    @StringRes
    public static final int BRANCH_KEY = 0x7f140001;
    @StringRes
    public static final int BRANCH_TEST_KEY = 0x7f140002;
    @StringRes
    public static final int LOCALYTICS_APP_KEY = 0x7f140003;
    @StringRes
    public static final int call_velvitra = 0x7f140009;
    @StringRes
    public static final int common_android_wear_notification_needs_update_text = 0x7f14000f;
    @StringRes
    public static final int common_android_wear_update_text = 0x7f140010;
    @StringRes
    public static final int common_android_wear_update_title = 0x7f140011;
    @StringRes
    public static final int common_google_play_services_api_unavailable_text = 0x7f140012;
    @StringRes
    public static final int common_google_play_services_enable_button = 0x7f140013;
    @StringRes
    public static final int common_google_play_services_enable_text = 0x7f140014;
    @StringRes
    public static final int common_google_play_services_enable_title = 0x7f140015;
    @StringRes
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f140016;
    @StringRes
    public static final int common_google_play_services_install_button = 0x7f140017;
    @StringRes
    public static final int common_google_play_services_install_text_phone = 0x7f140018;
    @StringRes
    public static final int common_google_play_services_install_text_tablet = 0x7f140019;
    @StringRes
    public static final int common_google_play_services_install_title = 0x7f14001a;
    @StringRes
    public static final int common_google_play_services_invalid_account_text = 0x7f14001b;
    @StringRes
    public static final int common_google_play_services_invalid_account_title = 0x7f14001c;
    @StringRes
    public static final int common_google_play_services_needs_enabling_title = 0x7f14001d;
    @StringRes
    public static final int common_google_play_services_network_error_text = 0x7f14001e;
    @StringRes
    public static final int common_google_play_services_network_error_title = 0x7f14001f;
    @StringRes
    public static final int common_google_play_services_notification_needs_update_title = 0x7f140020;
    @StringRes
    public static final int common_google_play_services_notification_ticker = 0x7f140021;
    @StringRes
    public static final int common_google_play_services_sign_in_failed_text = 0x7f140022;
    @StringRes
    public static final int common_google_play_services_sign_in_failed_title = 0x7f140023;
    @StringRes
    public static final int common_google_play_services_unknown_issue = 0x7f140024;
    @StringRes
    public static final int common_google_play_services_unsupported_text = 0x7f140025;
    @StringRes
    public static final int common_google_play_services_unsupported_title = 0x7f140026;
    @StringRes
    public static final int common_google_play_services_update_button = 0x7f140027;
    @StringRes
    public static final int common_google_play_services_update_text = 0x7f140028;
    @StringRes
    public static final int common_google_play_services_update_title = 0x7f140029;
    @StringRes
    public static final int common_google_play_services_updating_text = 0x7f14002a;
    @StringRes
    public static final int common_google_play_services_updating_title = 0x7f14002b;
    @StringRes
    public static final int common_open_on_phone = 0x7f14002c;
    @StringRes
    public static final int common_signin_button_text = 0x7f14002d;
    @StringRes
    public static final int common_signin_button_text_long = 0x7f14002e;
    @StringRes
    public static final int empty = 0x7f140031;
    @StringRes
    public static final int faq_about = 0x7f140034;
    @StringRes
    public static final int faq_app_feedback = 0x7f140035;
    @StringRes
    public static final int faq_feed_seed_activities = 0x7f140036;
    @StringRes
    public static final int faq_lawn_profile = 0x7f140037;
    @StringRes
    public static final int faq_my_lcp = 0x7f140038;
    @StringRes
    public static final int faq_notifications = 0x7f140039;
    @StringRes
    public static final int faq_privacy_policy = 0x7f14003a;
    @StringRes
    public static final int faq_rainfall_total = 0x7f14003b;
    @StringRes
    public static final int faq_retake_quiz = 0x7f14003c;
    @StringRes
    public static final int faq_terms_conditions = 0x7f14003d;
    @StringRes
    public static final int faq_view_subscription = 0x7f14003e;
    /**
     * Despite the names, color_1 to color_5 are string ids, 0x7f14000a to 0x7f14000e, read with
     * getString rather than as colors. The color ids live in the color class below.
     */
    @StringRes
    public static final int color_1 = 0x7f14000a;
    @StringRes
    public static final int color_2 = 0x7f14000b;
    @StringRes
    public static final int color_3 = 0x7f14000c;
    @StringRes
    public static final int color_4 = 0x7f14000d;
    @StringRes
    public static final int color_5 = 0x7f14000e;
    @StringRes
    public static final int if_it_s_complicated_give_us_a_call = 0x7f140043;
    @StringRes
    public static final int my_notes = 0x7f140045;
    @StringRes
    public static final int no_activities = 0x7f140046;
    /**
     * A heading and its subtext are separate ids, for example no_activities_yet at 0x7f140048 and
     * no_activities_yet_subtext at 0x7f140049. Each must be looked up by its own name, since
     * neither the numbers nor the declaration order pair them reliably: no_activities_subtext sits
     * at 0x7f140047, before no_activities_yet.
     */
    @StringRes
    public static final int no_activities_yet = 0x7f140048;
    @StringRes
    public static final int no_activities_subtext = 0x7f140047;
    @StringRes
    public static final int no_activities_yet_subtext = 0x7f140049;
    @StringRes
    public static final int none = 0x7f14004a;
    @StringRes
    public static final int not_activities_footer = 0x7f14004b;
    @StringRes
    public static final int not_activities_yet_footer = 0x7f14004c;
    @StringRes
    public static final int scheme = 0x7f14004d;
    @StringRes
    public static final int status_bar_notification_info_overflow = 0x7f140052;
    @StringRes
    public static final int send_us_an_email = 0x7f140050;
    @StringRes
    public static final int for_quick_questions_send_us_text = 0x7f140041;
    @StringRes
    public static final int for_not_so_immediate_questions = 0x7f140040;
    @StringRes
    public static final int task = 0x7f140053;
    @StringRes
    public static final int weed = 0x7f14005a;
    @StringRes
    public static final int feed = 0x7f14003f;
    @StringRes
    public static final int seed = 0x7f14004e;
    @StringRes
    public static final int snap = 0x7f140051;
    @StringRes
    public static final int grub = 0x7f140042;
    @StringRes
    public static final int seed_success = 0x7f14004f;
    @StringRes
    public static final int end_of_year = 0x7f140032;
    @StringRes
    public static final int due_date = 0x7f140030;
    @StringRes
    public static final int written_on = 0x7f140060;
    @StringRes
    public static final int completed_on = 0x7f14002f;
    @StringRes
    public static final int end_of_year_subtext = 0x7f140033;
    /**
     * thickness_5 down to thickness_1 are declared in descending order, but their values ascend
     * with the digit, from 0x7f140055 for thickness_1 to 0x7f140059 for thickness_5. So a level n
     * from 1 to 5 is 0x7f140054 plus n; level 3 gives 0x7f140057. Level 0 would land on
     * text_velvitra at 0x7f140054.
     */
    @StringRes
    public static final int thickness_5 = 0x7f140059;
    @StringRes
    public static final int thickness_4 = 0x7f140058;
    @StringRes
    public static final int thickness_3 = 0x7f140057;
    @StringRes
    public static final int thickness_2 = 0x7f140056;
    @StringRes
    public static final int thickness_1 = 0x7f140055;
    /**
     * weeds_1 to weeds_5 repeat that pattern one block higher, 0x7f14005b to 0x7f14005f. The value
     * between the two blocks, 0x7f14005a, is weed, so a thickness level of 6 computed from the
     * thickness base would land on it instead of on a weeds entry.
     */
    @StringRes
    public static final int weeds_5 = 0x7f14005f;
    @StringRes
    public static final int weeds_4 = 0x7f14005e;
    @StringRes
    public static final int weeds_3 = 0x7f14005d;
    @StringRes
    public static final int weeds_2 = 0x7f14005c;
    @StringRes
    public static final int weeds_1 = 0x7f14005b;
    @StringRes
    public static final int text_velvitra = 0x7f140054;
    @StringRes
    public static final int learn_more_about_app = 0x7f140044;
  }

  /**
   * Ids of color resources, 0x7f060001 through 0x7f060027, which is 39 fields not fully in
   * alphabetical order. An id must be resolved with a getter such as Resources.getColor before
   * use, because passing 0x7f060010 straight to a method expecting an ARGB int paints an arbitrary
   * color instead of feed_start_color.
   */
  public static final class color{
    @ColorRes
    public static final int blue_tag = 0x7f060001;
    @ColorRes
    public static final int color_primary = 0x7f060002;
    @ColorRes
    public static final int common_action_bar_splitter = 0x7f060003;
    @ColorRes
    public static final int common_signin_btn_dark_text_default = 0x7f060004;
    @ColorRes
    public static final int common_signin_btn_dark_text_disabled = 0x7f060005;
    @ColorRes
    public static final int common_signin_btn_dark_text_focused = 0x7f060006;
    @ColorRes
    public static final int common_signin_btn_dark_text_pressed = 0x7f060007;
    @ColorRes
    public static final int common_signin_btn_default_background = 0x7f060008;
    @ColorRes
    public static final int common_signin_btn_light_text_default = 0x7f060009;
    @ColorRes
    public static final int common_signin_btn_light_text_disabled = 0x7f06000a;
    @ColorRes
    public static final int common_signin_btn_light_text_focused = 0x7f06000b;
    @ColorRes
    public static final int common_signin_btn_light_text_pressed = 0x7f06000c;
    @ColorRes
    public static final int common_signin_btn_text_dark = 0x7f06000d;
    @ColorRes
    public static final int common_signin_btn_text_light = 0x7f06000e;
    /**
     * For each gradient pair, the end id sits one below the start id: feed 0x7f06000f and
     * 0x7f060010, and likewise grub, my_notes, seed, snap, task and weed. The two halves of a pair
     * are still separate resources and are fetched by name.
     */
    @ColorRes
    public static final int feed_end_color = 0x7f06000f;
    @ColorRes
    public static final int feed_start_color = 0x7f060010;
    @ColorRes
    public static final int green_tag = 0x7f060011;
    @ColorRes
    public static final int grey_tag = 0x7f060012;
    @ColorRes
    public static final int grub_end_color = 0x7f060013;
    @ColorRes
    public static final int grub_start_color = 0x7f060014;
    @ColorRes
    public static final int my_notes_end_color = 0x7f060015;
    @ColorRes
    public static final int my_notes_start_color = 0x7f060016;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f060017;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060018;
    @ColorRes
    public static final int orange_tag = 0x7f060019;
    @ColorRes
    public static final int purple_tag = 0x7f06001a;
    @ColorRes
    public static final int ripple_material_light = 0x7f06001b;
    @ColorRes
    public static final int velvitra_green = 0x7f06001c;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f06001d;
    @ColorRes
    public static final int seed_end_color = 0x7f06001e;
    @ColorRes
    public static final int seed_start_color = 0x7f06001f;
    @ColorRes
    public static final int snap_end_color = 0x7f060020;
    @ColorRes
    public static final int snap_start_color = 0x7f060021;
    @ColorRes
    public static final int task_end_color = 0x7f060022;
    @ColorRes
    public static final int task_start_color = 0x7f060023;
    @ColorRes
    public static final int transparent = 0x7f060024;
    @ColorRes
    public static final int weed_end_color = 0x7f060025;
    @ColorRes
    public static final int weed_start_color = 0x7f060026;
    @ColorRes
    public static final int yellow_tag = 0x7f060027;
  }


  /**
   * Indices, not resource ids. Each prefix names an attribute group whose fields count from 0, so
   * the same number recurs across groups; for example, MapAttrs_ambientEnabled,
   * LoadingImageView_circleCrop and GradientColor_android_centerColor are all 0. An index is valid
   * only on a TypedArray obtained for its own group, and on another group's array it reads an
   * unrelated attribute.
   */
  public static final class styleable{
    /**
     * This group holds both the app attribute alpha at index 0 and the platform android:alpha at
     * index 1. They are distinct slots that can both be set, so a reader must choose which one to
     * check first.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 0;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 1;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 2;
    /**
     * The five platform attributes with the android_ prefix take indices 0 to 4, and the same five
     * names without the prefix take 5 to 9. Each font property therefore has two slots; for
     * example, fontWeight may be found at index 3 or at index 8.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 0;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 1;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 2;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 3;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 4;
    @StyleableRes
    public static final int FontFamilyFont_font = 5;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 6;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 7;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 8;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 9;
    /**
     * The six indices follow the same order as attr ids 0x7f04000a to 0x7f04000f, so index n here
     * names the attribute with id 0x7f04000a plus n. For example, FontFamily_fontProviderPackage
     * is 4 and fontProviderPackage is 0x7f04000e.
     */
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 0;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 1;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 4;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 5;
    @StyleableRes
    public static final int GradientColorItem_android_color = 0;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 1;
    /**
     * Twelve platform attributes indexed 0 to 11 in alphabetical order of name. None of them has
     * an app-level counterpart in attr.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 0;
    @StyleableRes
    public static final int GradientColor_android_centerX = 1;
    @StyleableRes
    public static final int GradientColor_android_centerY = 2;
    @StyleableRes
    public static final int GradientColor_android_endColor = 3;
    @StyleableRes
    public static final int GradientColor_android_endX = 4;
    @StyleableRes
    public static final int GradientColor_android_endY = 5;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 6;
    @StyleableRes
    public static final int GradientColor_android_startColor = 7;
    @StyleableRes
    public static final int GradientColor_android_startX = 8;
    @StyleableRes
    public static final int GradientColor_android_startY = 9;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 10;
    @StyleableRes
    public static final int GradientColor_android_type = 11;
    /**
     * These three indices are contiguous, 0 to 2, while the attr ids they name are not: circleCrop
     * is 0x7f040008 and imageAspectRatio is 0x7f040013. An index therefore cannot be computed from
     * an attr id.
     */
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 0;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 1;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    /**
     * The 17 map indices, 0 to 16, keep the alphabetical order of their attr ids but skip names
     * outside the group. For example, cameraZoom and liteMode are adjacent indices, 5 and 6, while
     * their attr ids 0x7f040007 and 0x7f040015 are fourteen apart.
     */
    @StyleableRes
    public static final int MapAttrs_ambientEnabled = 0;
    @StyleableRes
    public static final int MapAttrs_cameraBearing = 1;
    @StyleableRes
    public static final int MapAttrs_cameraTargetLat = 2;
    @StyleableRes
    public static final int MapAttrs_cameraTargetLng = 3;
    @StyleableRes
    public static final int MapAttrs_cameraTilt = 4;
    @StyleableRes
    public static final int MapAttrs_cameraZoom = 5;
    @StyleableRes
    public static final int MapAttrs_liteMode = 6;
    @StyleableRes
    public static final int MapAttrs_mapType = 7;
    @StyleableRes
    public static final int MapAttrs_uiCompass = 8;
    @StyleableRes
    public static final int MapAttrs_uiMapToolbar = 9;
    @StyleableRes
    public static final int MapAttrs_uiRotateGestures = 10;
    @StyleableRes
    public static final int MapAttrs_uiScrollGestures = 11;
    @StyleableRes
    public static final int MapAttrs_uiTiltGestures = 12;
    @StyleableRes
    public static final int MapAttrs_uiZoomControls = 13;
    @StyleableRes
    public static final int MapAttrs_uiZoomGestures = 14;
    @StyleableRes
    public static final int MapAttrs_useViewLifecycle = 15;
    @StyleableRes
    public static final int MapAttrs_zOrderOnTop = 16;
  }

  /**
   * Ids of array resources, 0x7f030001 through 0x7f030009. Most FAQ topics pair an image array
   * with a text array, such as faq_detail_mylcp_images with faq_detail_mylcp_text. The ids carry
   * no length, so whether the two arrays line up item for item depends only on the packaged
   * resources.
   */
  public static final class array {
    @ArrayRes
    public static final int faq_detail_about_image = 0x7f030001;
    @ArrayRes
    public static final int faq_detail_about_text = 0x7f030002;
    @ArrayRes
    public static final int faq_detail_feed_seed_activities_image = 0x7f030003;
    @ArrayRes
    public static final int faq_detail_feed_seed_activities_text = 0x7f030004;
    @ArrayRes
    public static final int faq_detail_mylcp_images = 0x7f030005;
    @ArrayRes
    public static final int faq_detail_mylcp_text = 0x7f030006;
    @ArrayRes
    public static final int faq_detail_rainfall_images = 0x7f030007;
    @ArrayRes
    public static final int faq_detail_rainfall_text = 0x7f030008;
    /**
     * faq_detail_terms_conditions is the only array here without an image or text partner.
     */
    @ArrayRes
    public static final int faq_detail_terms_conditions = 0x7f030009;
  }
}
