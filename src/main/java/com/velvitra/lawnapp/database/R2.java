/*
 * Holds integer identifiers for the app's compiled resources, with one nested class per resource
 * kind: arrays, attributes, colors, dimensions, drawables, view ids, integers, layouts, strings,
 * styles and styleable indices. Other code uses these field names instead of raw numbers. Every
 * field is a public static final int set from a literal, which makes it a compile-time constant
 * that can appear in switch labels and annotation arguments. Each field carries an androidx
 * resource-type annotation, so lint can flag an identifier of one kind passed where another kind
 * is expected. There are no methods, no mutable state and no required call order; the class is
 * read only through its fields.
 */
package com.velvitra.lawnapp.database;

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
 * Declared final and holding only nested classes, so it cannot be subclassed and every lookup
 * names a nested class, such as R2.string.about or R2.drawable.ic_add. The Java compiler copies
 * constant values into each class that reads them. Editing a number here therefore does not change
 * already compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Array resource identifiers. The nine values run consecutively from 2130903041 to 2130903049
     * in declaration order, each one higher than the entry above it. Most topics have an image
     * array and a text array side by side, for example faq_detail_rainfall_images at 2130903047
     * and faq_detail_rainfall_text at 2130903048.
     */
    public static final class array {

        @ArrayRes
        public static final int faq_detail_about_image = 2130903041;

        @ArrayRes
        public static final int faq_detail_about_text = 2130903042;

        @ArrayRes
        public static final int faq_detail_feed_seed_activities_image = 2130903043;

        @ArrayRes
        public static final int faq_detail_feed_seed_activities_text = 2130903044;

        @ArrayRes
        public static final int faq_detail_mylcp_images = 2130903045;

        @ArrayRes
        public static final int faq_detail_mylcp_text = 2130903046;

        @ArrayRes
        public static final int faq_detail_rainfall_images = 2130903047;

        @ArrayRes
        public static final int faq_detail_rainfall_text = 2130903048;

        /**
         * This is the only array entry without an image or text partner beside it, and at
         * 2130903049 it is the highest value in this group.
         */
        @ArrayRes
        public static final int faq_detail_terms_conditions = 2130903049;
    }

    /**
     * Attribute identifiers: 32 entries from alpha at 2130968577 to zOrderOnTop at 2130968608,
     * listed alphabetically with consecutive values. Many names reappear as suffixes of styleable
     * indices further down, for example cameraZoom here and MapAttrs_cameraZoom there. The value
     * here is the attribute's own identifier, while the styleable value is only a position in an
     * attribute array, so the two must not be swapped.
     */
    public static final class attr {

        /**
         * Shares its name with ColorStateListItem_alpha in the styleable group, whose value is 0.
         * An API that expects an attribute identifier takes 2130968577 from here; 0 is meaningful
         * only as an index into that styleable's array.
         */
        @AttrRes
        public static final int alpha = 2130968577;

        @AttrRes
        public static final int ambientEnabled = 2130968578;

        @AttrRes
        public static final int cameraBearing = 2130968579;

        @AttrRes
        public static final int cameraTargetLat = 2130968580;

        @AttrRes
        public static final int cameraTargetLng = 2130968581;

        @AttrRes
        public static final int cameraTilt = 2130968582;

        @AttrRes
        public static final int cameraZoom = 2130968583;

        @AttrRes
        public static final int circleCrop = 2130968584;

        @AttrRes
        public static final int font = 2130968585;

        @AttrRes
        public static final int fontProviderAuthority = 2130968586;

        @AttrRes
        public static final int fontProviderCerts = 2130968587;

        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968588;

        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968589;

        @AttrRes
        public static final int fontProviderPackage = 2130968590;

        @AttrRes
        public static final int fontProviderQuery = 2130968591;

        @AttrRes
        public static final int fontStyle = 2130968592;

        @AttrRes
        public static final int fontVariationSettings = 2130968593;

        @AttrRes
        public static final int fontWeight = 2130968594;

        @AttrRes
        public static final int imageAspectRatio = 2130968595;

        @AttrRes
        public static final int imageAspectRatioAdjust = 2130968596;

        @AttrRes
        public static final int liteMode = 2130968597;

        @AttrRes
        public static final int mapType = 2130968598;

        @AttrRes
        public static final int ttcIndex = 2130968599;

        @AttrRes
        public static final int uiCompass = 2130968600;

        @AttrRes
        public static final int uiMapToolbar = 2130968601;

        @AttrRes
        public static final int uiRotateGestures = 2130968602;

        @AttrRes
        public static final int uiScrollGestures = 2130968603;

        @AttrRes
        public static final int uiTiltGestures = 2130968604;

        @AttrRes
        public static final int uiZoomControls = 2130968605;

        @AttrRes
        public static final int uiZoomGestures = 2130968606;

        @AttrRes
        public static final int useViewLifecycle = 2130968607;

        /**
         * Lowercase z sorts after every u-prefixed name, which is why this attribute ends the run
         * with the highest value, 2130968608.
         */
        @AttrRes
        public static final int zOrderOnTop = 2130968608;
    }

    /**
     * Color resource identifiers: 39 entries from 2131099649 to 2131099687, each one higher than
     * the last. Seven pairs have start and end entries (feed, grub, my_notes, seed, snap, task,
     * weed). In each pair "end" sorts before "start", so the start entry is one higher. For
     * example, feed_end_color is 2131099663 and feed_start_color is 2131099664.
     */
    public static final class color {

        @ColorRes
        public static final int blue_tag = 2131099649;

        @ColorRes
        public static final int color_primary = 2131099650;

        @ColorRes
        public static final int common_action_bar_splitter = 2131099651;

        @ColorRes
        public static final int common_signin_btn_dark_text_default = 2131099652;

        @ColorRes
        public static final int common_signin_btn_dark_text_disabled = 2131099653;

        @ColorRes
        public static final int common_signin_btn_dark_text_focused = 2131099654;

        @ColorRes
        public static final int common_signin_btn_dark_text_pressed = 2131099655;

        @ColorRes
        public static final int common_signin_btn_default_background = 2131099656;

        @ColorRes
        public static final int common_signin_btn_light_text_default = 2131099657;

        @ColorRes
        public static final int common_signin_btn_light_text_disabled = 2131099658;

        @ColorRes
        public static final int common_signin_btn_light_text_focused = 2131099659;

        @ColorRes
        public static final int common_signin_btn_light_text_pressed = 2131099660;

        @ColorRes
        public static final int common_signin_btn_text_dark = 2131099661;

        @ColorRes
        public static final int common_signin_btn_text_light = 2131099662;

        @ColorRes
        public static final int feed_end_color = 2131099663;

        @ColorRes
        public static final int feed_start_color = 2131099664;

        /**
         * The tag colors (blue, green, grey, orange, purple, yellow) are spread across the group
         * by alphabetical position and are not contiguous. Code that picks a tag color needs the
         * field names, not an offset from blue_tag. For example, green_tag is 2131099665 and
         * grey_tag 2131099666, but orange_tag is 2131099673.
         */
        @ColorRes
        public static final int green_tag = 2131099665;

        @ColorRes
        public static final int grey_tag = 2131099666;

        @ColorRes
        public static final int grub_end_color = 2131099667;

        @ColorRes
        public static final int grub_start_color = 2131099668;

        @ColorRes
        public static final int my_notes_end_color = 2131099669;

        @ColorRes
        public static final int my_notes_start_color = 2131099670;

        @ColorRes
        public static final int notification_action_color_filter = 2131099671;

        @ColorRes
        public static final int notification_icon_bg_color = 2131099672;

        @ColorRes
        public static final int orange_tag = 2131099673;

        @ColorRes
        public static final int purple_tag = 2131099674;

        @ColorRes
        public static final int ripple_material_light = 2131099675;

        @ColorRes
        public static final int velvitra_green = 2131099676;

        @ColorRes
        public static final int secondary_text_default_material_light = 2131099677;

        @ColorRes
        public static final int seed_end_color = 2131099678;

        @ColorRes
        public static final int seed_start_color = 2131099679;

        @ColorRes
        public static final int snap_end_color = 2131099680;

        @ColorRes
        public static final int snap_start_color = 2131099681;

        @ColorRes
        public static final int task_end_color = 2131099682;

        @ColorRes
        public static final int task_start_color = 2131099683;

        @ColorRes
        public static final int transparent = 2131099684;

        @ColorRes
        public static final int weed_end_color = 2131099685;

        @ColorRes
        public static final int weed_start_color = 2131099686;

        @ColorRes
        public static final int yellow_tag = 2131099687;
    }

    /**
     * Dimension identifiers: 22 entries from 2131165185 to 2131165206. As with colors, the field
     * holds only an identifier. The size in pixels comes from resolving it, for example with
     * getDimensionPixelSize on the app's Resources.
     */
    public static final class dimen {

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131165185;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131165186;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131165187;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131165188;

        @DimenRes
        public static final int compat_control_corner_material = 2131165189;

        @DimenRes
        public static final int compat_notification_large_icon_max_height = 2131165190;

        @DimenRes
        public static final int compat_notification_large_icon_max_width = 2131165191;

        @DimenRes
        public static final int notification_action_icon_size = 2131165192;

        @DimenRes
        public static final int notification_action_text_size = 2131165193;

        @DimenRes
        public static final int notification_big_circle_margin = 2131165194;

        @DimenRes
        public static final int notification_content_margin_start = 2131165195;

        @DimenRes
        public static final int notification_large_icon_height = 2131165196;

        @DimenRes
        public static final int notification_large_icon_width = 2131165197;

        @DimenRes
        public static final int notification_main_column_padding_top = 2131165198;

        @DimenRes
        public static final int notification_media_narrow_margin = 2131165199;

        @DimenRes
        public static final int notification_right_icon_size = 2131165200;

        @DimenRes
        public static final int notification_right_side_padding_top = 2131165201;

        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165202;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165203;

        @DimenRes
        public static final int notification_subtext_size = 2131165204;

        @DimenRes
        public static final int notification_top_pad = 2131165205;

        @DimenRes
        public static final int notification_top_pad_large_text = 2131165206;
    }

    /**
     * Drawable identifiers: 75 entries from 2131230721 to 2131230795, consecutive in the
     * alphabetical order of their names.
     */
    public static final class drawable {

        /**
         * The five bg_season_ entries (fall, offseason, spring, summer, unk) occupy 2131230721
         * through 2131230725 in alphabetical order, not calendar order. Code that maps a season to
         * a background therefore has to pick each entry by name rather than add an offset to the
         * first value.
         */
        @DrawableRes
        public static final int bg_season_fall = 2131230721;

        @DrawableRes
        public static final int bg_season_offseason = 2131230722;

        @DrawableRes
        public static final int bg_season_spring = 2131230723;

        @DrawableRes
        public static final int bg_season_summer = 2131230724;

        @DrawableRes
        public static final int bg_season_unk = 2131230725;

        @DrawableRes
        public static final int common_full_open_on_phone = 2131230726;

        @DrawableRes
        public static final int common_ic_googleplayservices = 2131230727;

        @DrawableRes
        public static final int common_signin_btn_icon_dark = 2131230728;

        @DrawableRes
        public static final int common_signin_btn_icon_disabled_dark = 2131230729;

        @DrawableRes
        public static final int common_signin_btn_icon_disabled_focus_dark = 2131230730;

        @DrawableRes
        public static final int common_signin_btn_icon_disabled_focus_light = 2131230731;

        @DrawableRes
        public static final int common_signin_btn_icon_disabled_light = 2131230732;

        @DrawableRes
        public static final int common_signin_btn_icon_focus_dark = 2131230733;

        @DrawableRes
        public static final int common_signin_btn_icon_focus_light = 2131230734;

        @DrawableRes
        public static final int common_signin_btn_icon_light = 2131230735;

        @DrawableRes
        public static final int common_signin_btn_icon_normal_dark = 2131230736;

        @DrawableRes
        public static final int common_signin_btn_icon_normal_light = 2131230737;

        @DrawableRes
        public static final int common_signin_btn_icon_pressed_dark = 2131230738;

        @DrawableRes
        public static final int common_signin_btn_icon_pressed_light = 2131230739;

        @DrawableRes
        public static final int common_signin_btn_text_dark = 2131230740;

        @DrawableRes
        public static final int common_signin_btn_text_disabled_dark = 2131230741;

        @DrawableRes
        public static final int common_signin_btn_text_disabled_focus_dark = 2131230742;

        @DrawableRes
        public static final int common_signin_btn_text_disabled_focus_light = 2131230743;

        @DrawableRes
        public static final int common_signin_btn_text_disabled_light = 2131230744;

        @DrawableRes
        public static final int common_signin_btn_text_focus_dark = 2131230745;

        @DrawableRes
        public static final int common_signin_btn_text_focus_light = 2131230746;

        @DrawableRes
        public static final int common_signin_btn_text_light = 2131230747;

        @DrawableRes
        public static final int common_signin_btn_text_normal_dark = 2131230748;

        @DrawableRes
        public static final int common_signin_btn_text_normal_light = 2131230749;

        @DrawableRes
        public static final int common_signin_btn_text_pressed_dark = 2131230750;

        @DrawableRes
        public static final int common_signin_btn_text_pressed_light = 2131230751;

        /**
         * Several faq_ drawables share names with entries in R2.string. For example, faq_about is
         * 2131230752 here and 2132017204 there. Equal names in different nested classes are
         * separate resources with different values, so the nested class written in a reference
         * decides which one is meant.
         */
        @DrawableRes
        public static final int faq_about = 2131230752;

        @DrawableRes
        public static final int faq_feed_seed1 = 2131230753;

        @DrawableRes
        public static final int faq_feed_seed2 = 2131230754;

        @DrawableRes
        public static final int faq_feed_seed3 = 2131230755;

        @DrawableRes
        public static final int faq_mylcp = 2131230756;

        @DrawableRes
        public static final int faq_mylcp1 = 2131230757;

        @DrawableRes
        public static final int faq_mylcp2 = 2131230758;

        @DrawableRes
        public static final int faq_mylcp3 = 2131230759;

        @DrawableRes
        public static final int faq_mylcp4 = 2131230760;

        @DrawableRes
        public static final int faq_rainfall = 2131230761;

        @DrawableRes
        public static final int ic_add = 2131230762;

        @DrawableRes
        public static final int ic_add_activity = 2131230763;

        @DrawableRes
        public static final int ic_add_feed = 2131230764;

        @DrawableRes
        public static final int ic_add_grub = 2131230765;

        @DrawableRes
        public static final int ic_add_note = 2131230766;

        @DrawableRes
        public static final int ic_add_seed = 2131230767;

        @DrawableRes
        public static final int ic_add_snap = 2131230768;

        @DrawableRes
        public static final int ic_add_weeds = 2131230769;

        @DrawableRes
        public static final int ic_call_grey = 2131230770;

        @DrawableRes
        public static final int ic_email_grey = 2131230771;

        @DrawableRes
        public static final int ic_feed_activity_grey = 2131230772;

        @DrawableRes
        public static final int ic_plan_grey = 2131230773;

        @DrawableRes
        public static final int ic_rainfall_grey = 2131230774;

        /**
         * In the values shown, stage n equals 2131230774 + n; for example, stage 3 is 2131230777.
         * This relation comes only from alphabetical placement and would no longer hold if a
         * resource were named so that it sorts between two stages.
         */
        @DrawableRes
        public static final int ic_seed_success_overview_stage_1 = 2131230775;

        @DrawableRes
        public static final int ic_seed_success_overview_stage_2 = 2131230776;

        @DrawableRes
        public static final int ic_seed_success_overview_stage_3 = 2131230777;

        @DrawableRes
        public static final int ic_seed_success_overview_stage_4 = 2131230778;

        @DrawableRes
        public static final int ic_task_applied = 2131230779;

        @DrawableRes
        public static final int ic_task_skipped = 2131230780;

        @DrawableRes
        public static final int ic_text = 2131230781;

        @DrawableRes
        public static final int notification_action_background = 2131230782;

        @DrawableRes
        public static final int notification_bg = 2131230783;

        @DrawableRes
        public static final int notification_bg_low = 2131230784;

        @DrawableRes
        public static final int notification_bg_low_normal = 2131230785;

        @DrawableRes
        public static final int notification_bg_low_pressed = 2131230786;

        @DrawableRes
        public static final int notification_bg_normal = 2131230787;

        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131230788;

        @DrawableRes
        public static final int notification_icon_background = 2131230789;

        @DrawableRes
        public static final int notification_template_icon_bg = 2131230790;

        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131230791;

        @DrawableRes
        public static final int notification_tile_bg = 2131230792;

        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131230793;

        @DrawableRes
        public static final int powered_by_google_dark = 2131230794;

        @DrawableRes
        public static final int powered_by_google_light = 2131230795;
    }

    /**
     * View id identifiers: 34 entries from 2131427329 to 2131427362. Some names also exist in
     * another group with a different value. For example, none is 2131427347 here but 2132017226 in
     * R2.string.
     */
    public static final class id {

        @IdRes
        public static final int action_container = 2131427329;

        @IdRes
        public static final int action_divider = 2131427330;

        @IdRes
        public static final int action_image = 2131427331;

        @IdRes
        public static final int action_text = 2131427332;

        @IdRes
        public static final int actions = 2131427333;

        @IdRes
        public static final int adjust_height = 2131427334;

        @IdRes
        public static final int adjust_width = 2131427335;

        @IdRes
        public static final int async = 2131427336;

        @IdRes
        public static final int blocking = 2131427337;

        @IdRes
        public static final int chronometer = 2131427338;

        @IdRes
        public static final int forever = 2131427339;

        @IdRes
        public static final int hybrid = 2131427340;

        @IdRes
        public static final int icon = 2131427341;

        @IdRes
        public static final int icon_group = 2131427342;

        @IdRes
        public static final int info = 2131427343;

        @IdRes
        public static final int italic = 2131427344;

        @IdRes
        public static final int line1 = 2131427345;

        @IdRes
        public static final int line3 = 2131427346;

        @IdRes
        public static final int none = 2131427347;

        @IdRes
        public static final int normal = 2131427348;

        @IdRes
        public static final int notification_background = 2131427349;

        @IdRes
        public static final int notification_main_column = 2131427350;

        @IdRes
        public static final int notification_main_column_container = 2131427351;

        @IdRes
        public static final int right_icon = 2131427352;

        @IdRes
        public static final int right_side = 2131427353;

        @IdRes
        public static final int satellite = 2131427354;

        @IdRes
        public static final int tag_transition_group = 2131427355;

        @IdRes
        public static final int tag_unhandled_key_event_manager = 2131427356;

        @IdRes
        public static final int tag_unhandled_key_listeners = 2131427357;

        @IdRes
        public static final int terrain = 2131427358;

        @IdRes
        public static final int text = 2131427359;

        @IdRes
        public static final int text2 = 2131427360;

        @IdRes
        public static final int time = 2131427361;

        @IdRes
        public static final int title = 2131427362;
    }

    /**
     * Integer resource identifiers, two entries at 2131492865 and 2131492866. The field is the
     * identifier. The integer stored in the resource is read by resolving it, for example with
     * getInteger.
     */
    public static final class integer {

        @IntegerRes
        public static final int google_play_services_version = 2131492865;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131492866;
    }

    /**
     * Layout identifiers: six entries from 2131623937 to 2131623942. Each value is what a layout
     * inflater takes. It is a different kind of identifier from the R2.id entries used to find
     * views inside an inflated layout.
     */
    public static final class layout {

        @LayoutRes
        public static final int notification_action = 2131623937;

        @LayoutRes
        public static final int notification_action_tombstone = 2131623938;

        @LayoutRes
        public static final int notification_template_custom_big = 2131623939;

        @LayoutRes
        public static final int notification_template_icon_group = 2131623940;

        @LayoutRes
        public static final int notification_template_part_chronometer = 2131623941;

        @LayoutRes
        public static final int notification_template_part_time = 2131623942;
    }

    /**
     * String identifiers: 96 entries from 2132017153 to 2132017248. The three all-capital key
     * names take the lowest values because uppercase letters sort before lowercase ones, so they
     * come ahead of about at 2132017156.
     */
    public static final class string {

        /**
         * Only the resource identifier is held here. The stored text is obtained at run time
         * through a lookup such as getString and does not appear in this class.
         */
        @StringRes
        public static final int BRANCH_KEY = 2132017153;

        @StringRes
        public static final int BRANCH_TEST_KEY = 2132017154;

        @StringRes
        public static final int LOCALYTICS_APP_KEY = 2132017155;

        @StringRes
        public static final int about = 2132017156;

        @StringRes
        public static final int app_name = 2132017157;

        @StringRes
        public static final int apply = 2132017158;

        @StringRes
        public static final int auth_google_play_services_client_facebook_display_name = 2132017159;

        @StringRes
        public static final int auth_google_play_services_client_google_display_name = 2132017160;

        @StringRes
        public static final int call_velvitra = 2132017161;

        /**
         * These entries are strings, even though they are named like colors, and they are
         * unrelated to R2.color. color_1 through color_5 run from 2132017162 to 2132017166, so
         * entry n is 2132017161 + n; for example, color_4 is 2132017165.
         */
        @StringRes
        public static final int color_1 = 2132017162;

        @StringRes
        public static final int color_2 = 2132017163;

        @StringRes
        public static final int color_3 = 2132017164;

        @StringRes
        public static final int color_4 = 2132017165;

        @StringRes
        public static final int color_5 = 2132017166;

        @StringRes
        public static final int common_android_wear_notification_needs_update_text = 2132017167;

        @StringRes
        public static final int common_android_wear_update_text = 2132017168;

        @StringRes
        public static final int common_android_wear_update_title = 2132017169;

        @StringRes
        public static final int common_google_play_services_api_unavailable_text = 2132017170;

        @StringRes
        public static final int common_google_play_services_enable_button = 2132017171;

        @StringRes
        public static final int common_google_play_services_enable_text = 2132017172;

        @StringRes
        public static final int common_google_play_services_enable_title = 2132017173;

        @StringRes
        public static final int common_google_play_services_error_notification_requested_by_msg = 2132017174;

        @StringRes
        public static final int common_google_play_services_install_button = 2132017175;

        @StringRes
        public static final int common_google_play_services_install_text_phone = 2132017176;

        @StringRes
        public static final int common_google_play_services_install_text_tablet = 2132017177;

        @StringRes
        public static final int common_google_play_services_install_title = 2132017178;

        @StringRes
        public static final int common_google_play_services_invalid_account_text = 2132017179;

        @StringRes
        public static final int common_google_play_services_invalid_account_title = 2132017180;

        @StringRes
        public static final int common_google_play_services_needs_enabling_title = 2132017181;

        @StringRes
        public static final int common_google_play_services_network_error_text = 2132017182;

        @StringRes
        public static final int common_google_play_services_network_error_title = 2132017183;

        @StringRes
        public static final int common_google_play_services_notification_needs_update_title = 2132017184;

        @StringRes
        public static final int common_google_play_services_notification_ticker = 2132017185;

        @StringRes
        public static final int common_google_play_services_sign_in_failed_text = 2132017186;

        @StringRes
        public static final int common_google_play_services_sign_in_failed_title = 2132017187;

        @StringRes
        public static final int common_google_play_services_unknown_issue = 2132017188;

        @StringRes
        public static final int common_google_play_services_unsupported_text = 2132017189;

        @StringRes
        public static final int common_google_play_services_unsupported_title = 2132017190;

        @StringRes
        public static final int common_google_play_services_update_button = 2132017191;

        @StringRes
        public static final int common_google_play_services_update_text = 2132017192;

        @StringRes
        public static final int common_google_play_services_update_title = 2132017193;

        @StringRes
        public static final int common_google_play_services_updating_text = 2132017194;

        @StringRes
        public static final int common_google_play_services_updating_title = 2132017195;

        @StringRes
        public static final int common_open_on_phone = 2132017196;

        @StringRes
        public static final int common_signin_button_text = 2132017197;

        @StringRes
        public static final int common_signin_button_text_long = 2132017198;

        @StringRes
        public static final int completed_on = 2132017199;

        @StringRes
        public static final int due_date = 2132017200;

        @StringRes
        public static final int empty = 2132017201;

        @StringRes
        public static final int end_of_year = 2132017202;

        @StringRes
        public static final int end_of_year_subtext = 2132017203;

        @StringRes
        public static final int faq_about = 2132017204;

        @StringRes
        public static final int faq_app_feedback = 2132017205;

        @StringRes
        public static final int faq_feed_seed_activities = 2132017206;

        @StringRes
        public static final int faq_lawn_profile = 2132017207;

        @StringRes
        public static final int faq_my_lcp = 2132017208;

        @StringRes
        public static final int faq_notifications = 2132017209;

        @StringRes
        public static final int faq_privacy_policy = 2132017210;

        @StringRes
        public static final int faq_rainfall_total = 2132017211;

        @StringRes
        public static final int faq_retake_quiz = 2132017212;

        @StringRes
        public static final int faq_terms_conditions = 2132017213;

        @StringRes
        public static final int faq_view_subscription = 2132017214;

        @StringRes
        public static final int feed = 2132017215;

        @StringRes
        public static final int for_not_so_immediate_questions = 2132017216;

        @StringRes
        public static final int for_quick_questions_send_us_text = 2132017217;

        @StringRes
        public static final int grub = 2132017218;

        @StringRes
        public static final int if_it_s_complicated_give_us_a_call = 2132017219;

        @StringRes
        public static final int learn_more_about_app = 2132017220;

        @StringRes
        public static final int my_notes = 2132017221;

        @StringRes
        public static final int no_activities = 2132017222;

        @StringRes
        public static final int no_activities_subtext = 2132017223;

        @StringRes
        public static final int no_activities_yet = 2132017224;

        @StringRes
        public static final int no_activities_yet_subtext = 2132017225;

        /**
         * This string named none (2132017226) is a separate resource from the view id none in
         * R2.id (2131427347).
         */
        @StringRes
        public static final int none = 2132017226;

        @StringRes
        public static final int not_activities_footer = 2132017227;

        @StringRes
        public static final int not_activities_yet_footer = 2132017228;

        @StringRes
        public static final int scheme = 2132017229;

        @StringRes
        public static final int seed = 2132017230;

        @StringRes
        public static final int seed_success = 2132017231;

        @StringRes
        public static final int send_us_an_email = 2132017232;

        @StringRes
        public static final int snap = 2132017233;

        @StringRes
        public static final int status_bar_notification_info_overflow = 2132017234;

        @StringRes
        public static final int task = 2132017235;

        @StringRes
        public static final int text_velvitra = 2132017236;

        /**
         * thickness_1 through thickness_5 run from 2132017237 to 2132017241, so thickness_n is
         * 2132017236 + n; for example, thickness_5 is 2132017241.
         */
        @StringRes
        public static final int thickness_1 = 2132017237;

        @StringRes
        public static final int thickness_2 = 2132017238;

        @StringRes
        public static final int thickness_3 = 2132017239;

        @StringRes
        public static final int thickness_4 = 2132017240;

        @StringRes
        public static final int thickness_5 = 2132017241;

        /**
         * weed, the singular name, is a separate string from the weeds_ series. It sits at
         * 2132017242, between thickness_5 and weeds_1, so the two numbered series are not back to
         * back.
         */
        @StringRes
        public static final int weed = 2132017242;

        /**
         * weeds_1 through weeds_5 run from 2132017243 to 2132017247, so weeds_n is 2132017242 + n.
         * Because weed lies in between, weeds_n is six above thickness_n, not five; for example,
         * 2132017243 − 2132017237 = 6.
         */
        @StringRes
        public static final int weeds_1 = 2132017243;

        @StringRes
        public static final int weeds_2 = 2132017244;

        @StringRes
        public static final int weeds_3 = 2132017245;

        @StringRes
        public static final int weeds_4 = 2132017246;

        @StringRes
        public static final int weeds_5 = 2132017247;

        @StringRes
        public static final int written_on = 2132017248;
    }

    /**
     * Style identifiers: seven entries from 2132082689 to 2132082695. Java field names cannot
     * contain dots, so each underscore here stands where the style name uses a dot. For example,
     * TextAppearance_Compat_Notification_Title is the field for the style
     * TextAppearance.Compat.Notification.Title.
     */
    public static final class style {

        @StyleRes
        public static final int TextAppearance_Compat_Notification = 2132082689;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 2132082690;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 2132082691;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 2132082692;

        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 2132082693;

        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 2132082694;

        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 2132082695;
    }

    /**
     * These entries are zero-based positions in the attribute array of each styleable, not
     * resource identifiers, so numbering restarts at 0 for each prefix. ColorStateListItem_alpha,
     * FontFamilyFont_android_font, FontFamily_fontProviderAuthority,
     * GradientColorItem_android_color, GradientColor_android_centerColor,
     * LoadingImageView_circleCrop and MapAttrs_ambientEnabled are all 0. An index is meaningful
     * only with a TypedArray obtained for the same styleable. For example, reading
     * MapAttrs_cameraTilt (4) from a FontFamily array would read the slot that
     * FontFamily_fontProviderPackage names.
     */
    public static final class styleable {

        @StyleableRes
        public static final int ColorStateListItem_alpha = 0;

        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 1;

        @StyleableRes
        public static final int ColorStateListItem_android_color = 2;

        /**
         * In FontFamilyFont the five android_-prefixed attributes take indices 0 to 4 and the five
         * unprefixed ones take 5 to 9, so each name appears twice with an offset of 5. For
         * example, fontWeight is at both 3 and 8. A reader that accepts either form has to query
         * both positions.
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
         * FontFamily's six indices, 0 to 5, follow the same order as the fontProvider entries in
         * R2.attr, which run from 2130968586 to 2130968591. Index i here therefore pairs with
         * attribute 2130968586 + i; for example, fontProviderFetchTimeout is 3 here and 2130968589
         * there.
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

        /**
         * GradientColorItem has two indices: color at 0 and offset at 1.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 0;

        @StyleableRes
        public static final int GradientColorItem_android_offset = 1;

        /**
         * GradientColor's twelve indices, 0 to 11, are ordered alphabetically by attribute name,
         * not grouped as start, center and end. For example, startColor is 7, centerColor is 0 and
         * endColor is 3.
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
         * LoadingImageView has three indices, 0 to 2. The matching attributes in R2.attr are
         * circleCrop at 2130968584 and imageAspectRatio at 2130968595, which are not adjacent
         * there, so no single offset links this list to those identifiers.
         */
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 0;

        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 1;

        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        /**
         * MapAttrs has seventeen indices, 0 to 16. Their attribute identifiers are not a constant
         * distance away: cameraZoom is index 5 with attribute 2130968583, but liteMode is index 6
         * with attribute 2130968597, because other attributes sort between them in R2.attr.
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

        /**
         * At 16, this is the highest MapAttrs index, so the indices in this group address
         * seventeen positions of that styleable's array, from 0 to 16.
         */
        @StyleableRes
        public static final int MapAttrs_zOrderOnTop = 16;
    }
}
