package com.velvitra.lawnapp.core.data;

/**
 * Makes the intents the app sends to other apps, so a build can swap how they are made.
 * {@link #REAL} is the production one.
 */
public interface IntentFactory {

    IntentFactory REAL = new IntentFactory() {
    };
}
