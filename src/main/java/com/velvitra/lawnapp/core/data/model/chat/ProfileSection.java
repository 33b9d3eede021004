/*
 * Pairs display text with a drawable for one profile section. Both are set only through the
 * constructor and returned as given, with no null checks.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import android.graphics.drawable.Drawable;

public class ProfileSection {
    private CharSequence detail;
    private Drawable image;

    public ProfileSection(CharSequence detail, Drawable image) {
        this.detail = detail;
        this.image = image;
    }

    public CharSequence detail() {
        return detail;
    }

    public Drawable image() {
        return image;
    }
}
