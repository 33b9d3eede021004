/*
 * Holds the two row holders of the grass type grid. Each holder looks up its child views once, so
 * binding does not search the layout again. The outer class only groups the holders, and its
 * private constructor means it cannot be instantiated.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

/**
 * ViewHolder classes for the grass type adapter
 */
public class GrassTypeAdapterHolders {

    private GrassTypeAdapterHolders() {
        // Not allowed
    }

    /**
     * The card holder's four views are looked up in the constructor and stay fixed for the
     * holder's life. An id missing from the layout leaves its field null.
     */
    @SuppressLint("ResourceType")
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public View info;
        public View card;
        /**
         * Assigned by GrassTypeAdapter.initViewHolder, not by the constructor.
         */
        public GrassTypeAdapter.SelectorClickListener selectorClickListener;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.title = (TextView) itemView.findViewById(butterknife.R.id.title);
            this.info = itemView.findViewById(R.id.info);
            this.card = itemView.findViewById(R.id.card);
        }

    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set from the adapter's current footer listener on every bind, so it stays null until a
         * listener is registered with the adapter.
         */
        public GrassTypeAdapter.NoGrassClickListener noGrassClickListener;

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }
}
