package com.velvitra.lawnapp.base.misc;

import android.view.MenuItem;

/**
 * Implemented by fragments that handle toolbar items selected in their host activity. The activity
 * forwards each item to the last added fragment that implements this.
 */
public interface MenuCallback {

    void onMenuItemClick(MenuItem menuItem);
}
