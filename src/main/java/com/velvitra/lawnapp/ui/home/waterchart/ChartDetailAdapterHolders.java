/*
 * Holds the water chart row holder; the outer class only groups it. ChartItemViewHolder looks up
 * its two text views once, at construction, so binding never searches the row again.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class ChartDetailAdapterHolders {
  // doesn't need to be instantiated
  private ChartDetailAdapterHolders() {

  }

  @SuppressLint("ResourceType")
  public static class ChartItemViewHolder extends RecyclerView.ViewHolder {
      public TextView averageDepth;
      public TextView weekMinutes;
      public ChartItemViewHolder(View itemView) {
          super(itemView);
              // findViewById returns null if the layout lacks the id, and bindViewHolder would
              // then fail on first use.
              this.averageDepth = (TextView) itemView.findViewById(R.id.average_depth);
              this.weekMinutes = (TextView) itemView.findViewById(R.id.week_minutes);
      }
  }
}
