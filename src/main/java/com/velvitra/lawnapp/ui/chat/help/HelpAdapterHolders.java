/*
 * Holder classes that cache each row layout's child views. Each constructor looks the views up
 * once by id, so binding does not search the view tree again. findViewById returns null for a
 * missing id, so each layout must contain the ids its holder expects.
 */
package com.velvitra.lawnapp.ui.chat.help;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class HelpAdapterHolders {

    /**
     * Private because only the nested holder classes are used.
     */
    private HelpAdapterHolders() {

    }

    @SuppressLint("ResourceType")
    public static class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public InfoViewHolder(View view) {
            super(view);
            this.text = (TextView) view.findViewById(R.id.text);
        }
    }

    @SuppressLint("ResourceType")
    public static class LineViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView by;
        public TextView date;
        public TextView text;

        public LineViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.by = (TextView) view.findViewById(R.id.by);
            this.date = (TextView) view.findViewById(R.id.date);
            this.text = (TextView) view.findViewById(R.id.text);
        }
    }
}
