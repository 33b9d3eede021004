/*
 * Integer view-type ids for home-screen items. The ids run from 0 to 20, and each value is used
 * once. They are listed out of numeric order, so check for a clash before adding a new one.
 */
package com.velvitra.lawnapp.core.data.model.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeItemType {

    /**
     * A marker annotation with no members that stays visible at runtime.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ViewType {}

    public static final int HEADER = 0;
    public static final int SEASON = 1;
    public static final int REENGAGEMENT = 3;
    public static final int LAWN_ACTION = 4;
    public static final int NOTE_HEADER = 6;
    public static final int NOTE_ENTRY = 7;
    public static final int NOTE_FOOTER = 8;
    public static final int TASK = 5;
    public static final int RAIN = 9;
    public static final int FOOTER = 10;
    public static final int FIRST_TIME = 2;
    public static final int MULTIPLE_LAWNS = 11;
    public static final int END_OF_SEASON = 12;
    public static final int LCP_BUNDLE = 13;
    public static final int LCP_BUNDLE_DISMISSED = 14;
    public static final int LCP_INCOMPLETED = 15;
    public static final int NOTIFICATION = 16;
    public static final int EXPLORE = 17;
    public static final int SUBSCRIBE_NOW = 18;
    public static final int SUBSCRIBE_CUSTOM_LCP = 19;
    public static final int HISTORY_LINK = 20;

}
