package com.velvitra.lawnapp.ui.home.waterchart;

/**
 * ChartDetailAdapter implements this, and the delegator casts to it before every bind.
 */
public interface ChartDetailAdapterBinder {

    void bindViewHolder(ChartDetailAdapterHolders.ChartItemViewHolder holder, int position);
}
