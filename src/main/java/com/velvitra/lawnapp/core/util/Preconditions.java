package com.velvitra.lawnapp.core.util;

import java.util.Map;

/**
 * Argument checks for the model builders.
 */
public final class Preconditions {

    private Preconditions() {}

    /**
     * Returns the reference, or throws a {@link NullPointerException} with the message if it is null.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * True if the map is null or has no entries.
     */
    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
