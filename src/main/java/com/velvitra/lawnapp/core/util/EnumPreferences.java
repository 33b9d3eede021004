package com.velvitra.lawnapp.core.util;

import android.content.SharedPreferences;

/**
 * Convenience methods for storing and retrieving enum preference values.
 */
public final class EnumPreferences {

    private EnumPreferences() {}

    /**
     * Retrieves an enum preference value.
     *
     * @param prefs the SharedPreferences store
     * @param enumClass the class of the enum
     * @param key the key into the store
     * @param defaultValue the default value to use
     *
     * @return the enum preference value
     */
    public static <T extends Enum<T>> T getEnumValue(SharedPreferences prefs, Class<T> enumClass, String key,
                                                     T defaultValue) {
        // The default is returned when the key is absent or the stored name matches no constant.
        T value = defaultValue;
        String enumName = prefs.getString(key, null);
        if (enumName != null) {
            try {
                // The match is exact and case-sensitive against name(); an unknown name is
                // swallowed so the default stands.
                value = Enum.valueOf(enumClass, enumName);
            } catch (IllegalArgumentException ignored) { }
        }
        return value;
    }

    /**
     * Saves on enum preference value.
     *
     * @param prefs the SharedPreferences store
     * @param key the key into the store
     * @param value the value to save
     */
    public static void saveEnumValue(SharedPreferences prefs, String key, Enum<?> value) {
        // Stores name(), so reordering constants keeps saved values but renaming one makes reads
        // fall back. A null value throws here.
        prefs.edit().putString(key, value.name()).apply();
    }
}
