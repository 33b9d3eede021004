/*
 * Defines the view holder for one timeline stage row. It looks up the row's icon, dates text,
 * message text and image views once, when the holder is built, so binding code can reuse them each
 * time the row is recycled.
 */
package com.velvitra.lawnapp.ui.seedsuccess;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class SeedSuccessTimelineAdapterHolders {

  /**
   * Private constructor, because the class only groups nested holder types.
   */
  private SeedSuccessTimelineAdapterHolders() {
  }

  public static class StageViewHolder extends RecyclerView.ViewHolder {

    public StageViewHolder(View itemView) {
      super(itemView);
      // findViewById returns null when the row layout lacks the id, and that null lands in the
      // field.
      icon = (android.widget.ImageView) itemView.findViewById(R.id.stage_icon);
      dates = (android.widget.TextView) itemView.findViewById(R.id.stage_dates);
      message = (android.widget.TextView) itemView.findViewById(R.id.stage_message);
      image = (android.widget.ImageView) itemView.findViewById(R.id.stage_image);
    }

    public android.widget.ImageView icon;
    public android.widget.TextView dates;
    public android.widget.TextView message;
    public android.widget.ImageView image;
  }
}
