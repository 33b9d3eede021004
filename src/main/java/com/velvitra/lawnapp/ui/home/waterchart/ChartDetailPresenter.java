package com.velvitra.lawnapp.ui.home.waterchart;

import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.home.WaterChartItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out the chart of one can test: for each depth the cans may collect during the test, how
 * many minutes a week the sprinkler must run to give the lawn its inch of water.
 */
public class ChartDetailPresenter extends BasePresenter<ChartDetailView> {

    private static final double WATER_NEEDED_PER_WEEK = 1;

    /**
     * Depths in inches and their labels, in the same order.
     */
    private static final double[] DEPTHS = {0.125, 0.25, 0.375, 0.5, 0.75, 1};
    private static final String[] DEPTH_LABELS = {"1/8", "1/4", "3/8", "1/2", "3/4", "1"};

    public ChartDetailPresenter() {
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onDestroy() {
    }

    /**
     * For example, 1/4 inch in a 15 minute test needs 15 * 1 / 0.25 = 60 minutes a week.
     */
    public void loadChart(int testMinutes) {
        final List<WaterChartItem> items = new ArrayList<>(DEPTHS.length);
        for (int i = 0; i < DEPTHS.length; i++) {
            final long weekMinutes = Math.round(testMinutes * WATER_NEEDED_PER_WEEK / DEPTHS[i]);
            items.add(new WaterChartItem(DEPTH_LABELS[i], String.valueOf(weekMinutes)));
        }
        if (isViewAttached()) {
            view.showChart(items);
        }
    }
}
