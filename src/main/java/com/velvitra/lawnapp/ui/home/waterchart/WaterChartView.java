package com.velvitra.lawnapp.ui.home.waterchart;

import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * The water chart pager. Its pages load their own charts.
 */
public interface WaterChartView extends BaseView {
}
