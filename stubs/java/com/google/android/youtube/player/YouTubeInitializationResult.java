// Stand-in for the YouTube Android Player API (not served by any registry here): only the members
// this app calls. The single outcome here: no player is available, which the user cannot fix.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class YouTubeInitializationResult {

    static final YouTubeInitializationResult PLAYER_NOT_AVAILABLE = new YouTubeInitializationResult();

    private YouTubeInitializationResult() {
    }

    public boolean isUserRecoverableError() {
        return false;
    }

    /** A dialog that says the player is not available (there is nothing to recover). */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player is not available.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
