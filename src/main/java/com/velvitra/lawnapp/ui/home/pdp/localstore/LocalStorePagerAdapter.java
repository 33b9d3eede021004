/*
 * Maps the two pager positions to a new list or map fragment and to a localized tab title.
 * getCount, getItem and getPageTitle have to agree: any position other than the two index
 * constants throws. Adding a page therefore means raising the count and adding a case to both
 * switches.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.home.pdp.localstore.list.StoreListFragment;
import com.velvitra.lawnapp.ui.home.pdp.localstore.map.StoresMapFragment;
import com.velvitra.lawnapp.ui.widget.VelvitraFragmentPagerAdapter;

/**
 * Two fixed pages showing the same stores, as a list and on a map.
 */
public class LocalStorePagerAdapter extends VelvitraFragmentPagerAdapter {

    /**
     * These serve as switch labels, so they must stay distinct and within 0 to getCount() - 1.
     */
    public static final int LIST_FRAGMENT_INDEX = 0;
    public static final int MAP_FRAGMENT_INDEX = 1;

    private final Resources res;

    public LocalStorePagerAdapter(FragmentManager fm, Resources res) {
        super(fm);
        this.res = res;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case LIST_FRAGMENT_INDEX:
                return StoreListFragment.newInstance();
            case MAP_FRAGMENT_INDEX:
                return StoresMapFragment.newInstance();
            default:
                // For example, position 2 throws with the message "Cannot find fragment (position
                // = 2, getCount = 2)".
                throw new IllegalStateException(
                        String.format("Cannot find fragment (position = %d, getCount = %d)", position,
                                getCount()));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case LIST_FRAGMENT_INDEX:
                return res.getString(R.string.local_store_tab_list);
            case MAP_FRAGMENT_INDEX:
                return res.getString(R.string.local_store_tab_map);
            default:
                throw new IllegalStateException("Cannot get page title");
        }
    }
}
