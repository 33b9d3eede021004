/*
 * Holds the three view holder types for the settings detail list. Each one looks up its views once
 * in its constructor, so binding only has to set data. The private constructor keeps the outer
 * class from being instantiated, so it serves only as a namespace.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class SettingDetailAdapterHolders {

private SettingDetailAdapterHolders(){}

public static class DetailViewHolder extends RecyclerView.ViewHolder {
  @SuppressLint("ResourceType")
        public DetailViewHolder(final View view){
      super(view);
      // The casts assume the layout's views have these types; findViewById returns null for an id
      // missing from the inflated layout.
      detail = (TextView) view.findViewById(R.id.detail);
      image = (ImageView) view.findViewById(R.id.image);
    }

  public TextView detail;

  public ImageView image;
}

public static class BottomHelpSectionViewHolder extends RecyclerView.ViewHolder {
  @SuppressLint("ResourceType")
        public BottomHelpSectionViewHolder(final View view){
      super(view);
      // yes and no receive the listeners that SettingDetailAdapter sets when it binds the help
      // row.
      yes = (TextView) view.findViewById(R.id.yes);
      no = (TextView) view.findViewById(R.id.no);
    }

  public TextView yes;

  public TextView no;
}

public static class BottomHelpFeedbackViewHolder extends RecyclerView.ViewHolder {
  @SuppressLint("ResourceType")
        public BottomHelpFeedbackViewHolder(final View view){
      super(view);
      // This view is never changed at bind time, so it shows whatever text its layout defines.
      feedback_help = (TextView) view.findViewById(R.id.feedback_help);
    }

  public TextView feedback_help;
}
}
