/*
 * Holds the cached child views of the two history row layouts. They are looked up once per holder,
 * so binding does not search the view tree again.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class LawnHistoryAdapterHolders {
  /**
   * The class only groups the two static holder classes, so it is never instantiated.
   */
  private LawnHistoryAdapterHolders() {
  }

  @SuppressLint("ResourceType")
  public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    public android.widget.TextView title;
    public android.widget.ImageView arrow;
    public boolean isEnabled;
    public android.view.View.OnClickListener headerClickListener;

    public HeaderViewHolder(View view) {
      super(view);
      title = (android.widget.TextView) view.findViewById(butterknife.R.id.title);
      arrow = (android.widget.ImageView) view.findViewById(R.id.arrow);
    }

  } // class

  @SuppressLint("ResourceType")
  public static class EntryViewHolder extends RecyclerView.ViewHolder {
    public android.view.View content;
    public android.widget.TextView tag;
    public android.widget.TextView addedByMe;
    public android.widget.TextView title;
    public android.widget.ImageView taskIconImage;
    public android.widget.TextView dateRange;
    public android.widget.TextView descTxt;

    public EntryViewHolder(View view) {
      super(view);
      // content is kept as a plain View because the adapter only sets its background, to draw or
      // hide the divider.
      content = view.findViewById(R.id.content);
      tag = (android.widget.TextView) view.findViewById(R.id.tag);
      addedByMe = (android.widget.TextView) view.findViewById(R.id.user_added_activity);
      title = (android.widget.TextView) view.findViewById(butterknife.R.id.title);
      taskIconImage = (android.widget.ImageView) view.findViewById(R.id.task_icon_image);
      dateRange = (android.widget.TextView) view.findViewById(R.id.date_range);
      descTxt = (android.widget.TextView) view.findViewById(R.id.desc_txt);
    }

  } // class

}
