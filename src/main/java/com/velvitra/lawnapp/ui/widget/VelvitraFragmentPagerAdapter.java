package com.velvitra.lawnapp.ui.widget;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter that exposes the tag under which it adds its fragments, so subclasses can
 * find the live fragment of a page.
 */
public abstract class VelvitraFragmentPagerAdapter extends FragmentPagerAdapter {

    public VelvitraFragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * The same tag FragmentPagerAdapter gives the fragment with item id {@code id} in the pager
     * {@code viewId}. The item id is the position unless getItemId is overridden.
     */
    protected static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
