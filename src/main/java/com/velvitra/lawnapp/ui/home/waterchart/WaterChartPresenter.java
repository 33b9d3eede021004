package com.velvitra.lawnapp.ui.home.waterchart;

import com.velvitra.lawnapp.base.ui.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the water chart pager. The pages are fixed and each chart page has its own
 * presenter, so there is no state to keep here.
 */
public class WaterChartPresenter extends BasePresenter<WaterChartView> {

    @Inject
    public WaterChartPresenter() {
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onDestroy() {
    }
}
