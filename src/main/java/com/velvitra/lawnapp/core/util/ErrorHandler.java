package com.velvitra.lawnapp.core.util;

import timber.log.Timber;

/**
 * An interface designed to log errors.
 */
public interface ErrorHandler {

    /**
     * Implementers get logging by default; the throwable's own message is the log text.
     */
    default void logError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }
}
