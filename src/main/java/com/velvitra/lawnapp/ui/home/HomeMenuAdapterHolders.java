/*
 * Holds the view holder that caches the lawn-name TextView of a home menu row, looked up once when
 * the holder is created.
 */
package com.velvitra.lawnapp.ui.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for HomeMenuAdapter's lawn row. The class itself cannot be instantiated.
 */
public class HomeMenuAdapterHolders {
    private HomeMenuAdapterHolders() {}

    @SuppressLint("ResourceType")
    public static class LawnViewHolder extends RecyclerView.ViewHolder {
        public TextView lawnName;

        public LawnViewHolder(View view) {
            super(view);
            // If the layout lacks this id, findViewById returns null and lawnName stays null.
            this.lawnName = (TextView) view.findViewById(com.velvitra.lawnapp.R.id.lawn_name);
        }
    }
}
