/*
 * Dagger module for the expert-tip screen. It builds the water chart pager adapter, a chart detail
 * adapter and a linear layout manager from the activity it was given. None of its methods carries
 * a scope annotation, so every request makes a new object.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapter;
import com.velvitra.lawnapp.ui.home.waterchart.ExpertTipActivity;
import com.velvitra.lawnapp.ui.home.waterchart.WaterChartPagerAdapter;

import dagger.Provides;

@dagger.Module
public class ExpertTipActivityModule {
    private final BaseActivity activity;
    public ExpertTipActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    WaterChartPagerAdapter providesPagerAdapter(Resources resources) {
        // The cast requires the stored activity to be an ExpertTipActivity, otherwise a
        // ClassCastException is thrown. The adapter uses the water chart fragment's child fragment
        // manager, so its pages are nested inside that fragment.
        return new WaterChartPagerAdapter(((ExpertTipActivity)activity).getWaterChartFragment().getChildFragmentManager(), resources);
    }

    @Provides
    ChartDetailAdapter providesChartDetailAdapter() {
        return new ChartDetailAdapter(activity);
    }

    @Provides LinearLayoutManager providesLayoutManager() {
        // Using the activity as the context gives each request its own manager, and a RecyclerView
        // can attach only one of them.
        return new LinearLayoutManager(activity);
    }
}
