package com.velvitra.lawnapp.core.data.model;

/**
 * Subscription status of a lawn, kept in LawnState as the string the server sends.
 */
public enum SubscriptionStatus {
    SUBSCRIBED("SUBSCRIBED"),
    NOT_SUBSCRIBED("NOT_SUBSCRIBED"),
    // The lawn's zone cannot be subscribed.
    NOT_APPLICABLE("NOT_APPLICABLE"),
    // No status, or one not known here.
    UNKNOWN("");

    private final String subscriptionStatus;

    SubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    /**
     * The constant for a stored status string; UNKNOWN for null or a string no constant has.
     */
    public static SubscriptionStatus valueOfEnum(String subscriptionStatus) {
        for (SubscriptionStatus status : values()) {
            if (status.subscriptionStatus.equals(subscriptionStatus)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
