/*
 * Hosts the chart pages. After injection from the expert tip activity's component, onViewCreated
 * attaches the injected pager adapter to the ViewPager and links the TabLayout to it. The tab
 * titles therefore come from the adapter's getPageTitle.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.ExpertTipActivityComponent;

import javax.inject.Inject;

/**
 * Explains the can test and shows one watering chart page per test length.
 */
public class WaterChartFragment extends BaseFragment<WaterChartPresenter> implements WaterChartView {

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.pager)
    ViewPager pager;

    @Inject
    WaterChartPagerAdapter pagerAdapter;

    public static Fragment newInstance() {
        return new WaterChartFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        // Requires the activity to expose ExpertTipActivityComponent, as ExpertTipActivity does.
        Injector.obtain(getActivity(), ExpertTipActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_chart;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set first because setupWithViewPager builds the tabs from the pager's
        // current adapter.
        pager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pager);
    }
}
