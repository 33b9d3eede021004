/*
 * Binds WaterChartItem rows into a RecyclerView through annotated adapters. The @ViewType field
 * declares the one layout and its two text views. The delegator inflates that layout and casts
 * this adapter to ChartDetailAdapterBinder. bindViewHolder then fills both views.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.widget.TextView;

import com.hannesdorfmann.annotatedadapter.annotation.ViewField;
import com.hannesdorfmann.annotatedadapter.annotation.ViewType;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseSupportAnnotatedAdapter;
import com.velvitra.lawnapp.core.data.model.home.WaterChartItem;

/**
 * The rows of a water chart page: collected depth and weekly watering time.
 */
public class ChartDetailAdapter extends BaseSupportAnnotatedAdapter<WaterChartItem>
        implements ChartDetailAdapterBinder {

    /**
     * The value 0 is the only view type; the delegator's switch and getViewTypeCount depend on it.
     */
    @ViewType(
            layout = R.layout.item_water_chart,
            views = {
                    @ViewField(id = R.id.average_depth, name = "averageDepth", type = TextView.class),
                    @ViewField(id = R.id.week_minutes, name = "weekMinutes", type = TextView.class)
            }
    )
    public final int chartItem = 0;

    public ChartDetailAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(ChartDetailAdapterHolders.ChartItemViewHolder holder, int position) {
        // Each row formats its two item fields into the depth and minutes string resources.
        final WaterChartItem item = getItemAt(position);
        holder.averageDepth.setText(
                holder.itemView.getResources().getString(R.string.water_chart_depth, item.averageDepth));
        holder.weekMinutes.setText(
                holder.itemView.getResources().getString(R.string.water_chart_minutes, item.weekMinutes));
    }
}
