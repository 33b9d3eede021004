package com.velvitra.lawnapp.prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Strings stored under one key of a {@link SharedPreferences}. They are kept as a string set, so
 * duplicates are dropped and the order is not kept.
 */
public class ListPreference {
    private final SharedPreferences preferences;
    private final String key;

    public ListPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * The stored strings, or an empty list while nothing is stored.
     */
    public List<String> get() {
        Set<String> values = preferences.getStringSet(key, Collections.<String>emptySet());
        return new ArrayList<>(values);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(Collection<String> values) {
        preferences.edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
