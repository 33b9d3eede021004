/*
 * Builds view animations that share one timing and uses them to swap a content view with a loading
 * indicator. animate gives every caller the same 500 ms accelerate-decelerate setup.
 * setMorphLoading runs two of these at once in opposite directions and then sets whether the
 * content view is enabled.
 */
package com.velvitra.lawnapp.base.ui.util;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

public final class Animations {

    public static final long DURATION_MS = 500L;
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public static ViewPropertyAnimator animate(@NonNull View view) {
        return view.animate()
                .setDuration(DURATION_MS)
                .setInterpolator(DEFAULT_INTERPOLATOR);
    }

    /**
     * Fades and shrinks one view to zero while the other grows to full size, so the loader takes
     * v's place; loading false runs the same swap in reverse. Starting a new alpha or scale
     * animation on a view replaces any that is still running, so quick toggles stay consistent.
     */
    public static void setMorphLoading(View v, View vLoader, boolean loading, boolean clickable) {
        if (loading) {
            animate(v)
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0);

            animate(vLoader)
                    .alpha(1)
                    .scaleX(1)
                    .scaleY(1);
        } else {
            animate(v)
                    .alpha(1)
                    .scaleX(1)
                    .scaleY(1);

            animate(vLoader)
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0);
        }

        try {
            v.setEnabled(clickable);
        } catch (NullPointerException e) {
            // view is not loaded
        }
    }

    private Animations() {
        throw new AssertionError("No instances.");
    }
}
