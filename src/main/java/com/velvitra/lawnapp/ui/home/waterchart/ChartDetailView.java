package com.velvitra.lawnapp.ui.home.waterchart;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.WaterChartItem;

import java.util.List;

/**
 * One page of the water chart.
 */
public interface ChartDetailView extends BaseView {

    void showChart(List<WaterChartItem> items);
}
