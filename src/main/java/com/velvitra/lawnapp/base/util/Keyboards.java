package com.velvitra.lawnapp.base.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Shows and hides the soft keyboard through the injected InputMethodManager.
 */
public final class Keyboards {

    private Keyboards() {
    }

    public static void showKeyboard(InputMethodManager imm, EditText editText) {
        editText.requestFocus();
        // Posted so the request also works while the field is not attached to a window yet.
        editText.post(() -> imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
    }

    public static void hideKeyboard(InputMethodManager imm, View view) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard from the focused view of the activity, or from its window when nothing
     * has focus. This overload and the fragment one are generic so that Kotlin resolves a call
     * passing findViewById(...) to the View overload.
     */
    public static <A extends Activity> void hideKeyboard(InputMethodManager imm, A activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(imm, focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * Uses the fragment's view, and falls back on its activity when the view is not created.
     */
    public static <F extends Fragment> void hideKeyboard(InputMethodManager imm, F fragment) {
        View view = fragment.getView();
        if (view != null) {
            hideKeyboard(imm, view);
        } else if (fragment.getActivity() != null) {
            hideKeyboard(imm, fragment.getActivity());
        }
    }
}
