// Stand-in for the Localytics SDK (not served by any registry here): only the members this app
// calls. An analytics service: nothing is sent anywhere, so each call does nothing.
package com.localytics.android;

import java.util.Date;
import java.util.Map;

public final class Localytics {

    private Localytics() {
    }

    public static void setProfileAttribute(String name, String value) {
    }

    public static void setProfileAttribute(String name, int value) {
    }

    public static void setProfileAttribute(String name, Date value) {
    }

    public static void setCustomDimension(int index, String value) {
    }

    public static void tagEvent(String event) {
    }

    public static void tagEvent(String event, Map<String, String> attributes) {
    }

    public static void triggerInAppMessage(String trigger) {
    }

    public static void triggerInAppMessage(String trigger, Map<String, String> attributes) {
    }

    public static void tagCustomerRegistered(Customer customer, String methodName, Map<String, String> attributes) {
    }

    public static void tagCustomerLoggedIn(Customer customer, String methodName, Map<String, String> attributes) {
    }

    public static void setNotificationsDisabled(boolean disabled) {
    }
}
