/*
 * Routes adapter callbacks for ChartDetailAdapter. checkBinderInterfaceImplemented fails at once
 * if the adapter lacks the binder interface. onCreateViewHolder inflates item_water_chart into a
 * ChartItemViewHolder for view type 0. onBindViewHolder casts the adapter to its binder and passes
 * the holder on. Only one view type exists, so any other type or holder class throws.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class ChartDetailAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {

      // Failing here gives a clear message instead of a ClassCastException at the first bind.
      if (!(adapter instanceof com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterBinder)) {
          throw new RuntimeException("The adapter class " + "ChartDetailAdapter" +" must implement the binder interface "
          + "ChartDetailAdapterBinder" + " ");
      }

  }

  @SuppressLint("ResourceType")
  @Override public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,
      ViewGroup parent, int viewType) {
      // The cast assumes the adapter is a ChartDetailAdapter, whose inflater is used for rows.
      com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapter adapterCasted =
      (com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapter) adapter;
      switch (viewType) {
         // Matches the chartItem field value in ChartDetailAdapter.
         case 0:
           // The parent supplies layout params only; the RecyclerView attaches the row itself,
           // hence attachToRoot false.
           View viewchartItem = adapterCasted.getInflater()
           .inflate(R.layout.item_water_chart, parent, false);
           return new com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterHolders.ChartItemViewHolder(viewchartItem);
      default:
      throw new IllegalArgumentException("Unknown view type " + viewType);
      }
  }

  @SuppressWarnings("unchecked") @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder,
      int position) {
    com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterBinder binder =
    (com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterBinder) adapter;

    // Only holders from onCreateViewHolder's single case are bound; anything else throws.
    if (holder instanceof com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterHolders.ChartItemViewHolder) {
    binder.bindViewHolder((com.velvitra.lawnapp.ui.home.waterchart.ChartDetailAdapterHolders.ChartItemViewHolder) holder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class "
          + holder.toString());
    }
  }

  @Override public int getViewTypeCount() {
    // Must match the number of cases handled in onCreateViewHolder.
    return 1;
  }

}
