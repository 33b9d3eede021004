/*
 * Maps pager positions to test lengths, where position 0 is 15 minutes and position 1 is 30.
 * getCount follows the array length, so adding a length adds both a page and a tab.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.widget.VelvitraFragmentPagerAdapter;

/**
 * One chart page per can test length, in minutes.
 */
public class WaterChartPagerAdapter extends VelvitraFragmentPagerAdapter {

    private static final int[] TEST_MINUTES = {15, 30};

    private final Resources res;

    public WaterChartPagerAdapter(FragmentManager fm, Resources res) {
        super(fm);
        this.res = res;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new page for the position's length; position must be below
        // TEST_MINUTES.length.
        return ChartDetailFragment.newInstance(TEST_MINUTES[position]);
    }

    @Override
    public int getCount() {
        return TEST_MINUTES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is formatted with the minutes, for example 30 for position 1.
        return res.getString(R.string.water_chart_page_title, TEST_MINUTES[position]);
    }
}
