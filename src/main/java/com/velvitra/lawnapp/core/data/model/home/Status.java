/*
 * Maps status strings to constants. from() matches case-insensitively, so "applied" gives APPLIED,
 * and it returns NONE for null or for any unmatched text.
 */
package com.velvitra.lawnapp.core.data.model.home;

public enum Status {
    NONE(null), SKIPPED("Skipped"), SCHEDULED("Scheduled"), APPLIED("Applied");

    private final String status;

    Status(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static Status from(String status) {
        if (status == null) {
            return NONE;
        }

        for (Status item : values()) {
            // NONE's null label is skipped, so NONE is never reached by text matching, only as the
            // fallback.
            if (item.status != null && item.status.equalsIgnoreCase(status)) {
                return item;
            }
        }

        return Status.NONE;
    }
}
