// Stand-in for the Instabug SDK's logger (not served by any registry here): only the member this
// app calls. Writes debug lines to logcat, tagged with the caller's class name.
package com.instabug.library.util;

import android.util.Log;

public final class InstabugSDKLogger {

    private InstabugSDKLogger() {
    }

    public static void d(Object caller, String message) {
        String tag = caller == null ? "Instabug" : caller.getClass().getSimpleName();
        Log.d(tag.isEmpty() ? "Instabug" : tag, message);
    }
}
