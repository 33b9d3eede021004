package com.velvitra.lawnapp.appdata;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvitra.lawnapp.core.data.model.User;

/**
 * Keeps the signed-in user, as JSON in the shared preferences, so the session survives restarts.
 * With no stored user, getUser() gives User.EMPTY_USER.
 */
public class SessionManager {

    private static final String KEY_USER = "session_user";
    private static final String KEY_BACKUP_USER = "session_backup_user";

    private final SharedPreferences preferences;
    private final Gson gson;

    private User user;

    public SessionManager(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public synchronized User getUser() {
        if (user == null) {
            User stored = read(KEY_USER);
            user = stored != null ? stored : User.EMPTY_USER;
        }
        return user;
    }

    /**
     * Null clears the session.
     */
    public synchronized void setUser(User user) {
        this.user = user != null ? user : User.EMPTY_USER;
        write(KEY_USER, user);
    }

    /**
     * The server gave a session: a guest's or a signed-in account's.
     */
    public boolean isLoggedIn() {
        User current = getUser();
        return current.userId() > 0 && !TextUtils.isEmpty(current.sessionToken());
    }

    /**
     * No signed-in account: either no session yet, or a guest session made without a Gigya
     * account.
     */
    public boolean isGuest() {
        return !isLoggedIn() || TextUtils.isEmpty(getUser().UID());
    }

    public boolean isLoggedInAndHasLawnCare() {
        return isLoggedIn() && getUser().hasLawnCarePlan();
    }

    /**
     * Saves a copy of the user to restore when a quiz retake cannot finish.
     */
    public synchronized void backUpUser(User user) {
        write(KEY_BACKUP_USER, user);
    }

    /**
     * The user saved by backUpUser, or null when there is none.
     */
    public synchronized User getBackUpUser() {
        return read(KEY_BACKUP_USER);
    }

    private User read(String key) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }

    private void write(String key, User user) {
        if (user == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(user)).apply();
        }
    }
}
