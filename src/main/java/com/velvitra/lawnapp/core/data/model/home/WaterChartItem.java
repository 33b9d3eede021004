/*
 * Holds a week's watering minutes and average depth as strings; the two-argument constructor takes
 * averageDepth first.
 */
package com.velvitra.lawnapp.core.data.model.home;

import org.parceler.Parcel;

@Parcel
public class WaterChartItem {
    public String weekMinutes;
    public String averageDepth;

    public WaterChartItem() { }

    public WaterChartItem(String averageDepth, String weekMinutes) {
        this.averageDepth = averageDepth;
        this.weekMinutes = weekMinutes;
    }
}
