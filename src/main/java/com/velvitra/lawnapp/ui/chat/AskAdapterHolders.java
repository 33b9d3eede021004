/*
 * Two RecyclerView holders that look up their child views once, when created, so binding only sets
 * values on the cached references. AskViewHolder expects a layout with icon, title, subtitle and
 * divider ids, and TitleViewHolder expects only title.
 */
package com.velvitra.lawnapp.ui.chat;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

/**
 * Holders for both AskAdapter view types. The private constructor prevents instances.
 */
public class AskAdapterHolders {

    private AskAdapterHolders() {

    }

    @SuppressLint("ResourceType")
    public static class AskViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public View divider;

        public AskViewHolder(View view) {
            super(view);
            // findViewById returns null for an id the layout lacks, so that field stays null and
            // the first bind that uses it throws NullPointerException.
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.title = (TextView) view.findViewById(R.id.title);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);
            // No cast is needed here because the divider is only ever read as a View.
            this.divider = view.findViewById(R.id.divider);
        }
    }

    @SuppressLint("ResourceType")
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TitleViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }
}
