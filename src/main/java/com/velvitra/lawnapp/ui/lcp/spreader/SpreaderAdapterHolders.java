/*
 * Holds the three view holder types used by the spreader list. Each one looks up its child views
 * once in its constructor, so later binds reuse the same references instead of searching the
 * layout again. The card holder also carries its selection click listener, which the adapter's
 * initViewHolder assigns after construction and bindViewHolder updates with the current position.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

/**
 * ViewHolder classes for the spreader adapter
 */
public class SpreaderAdapterHolders {

    private SpreaderAdapterHolders() {
        // Not allowed
    }

    @SuppressLint("ResourceType")
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public View card;
        /**
         * Null from construction until initViewHolder runs; the adapter then reuses it for every
         * bind of this holder.
         */
        public SpreaderAdapter.SelectorClickListener selectorClickListener;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            // The title id comes from butterknife's R class, matching the id declared in the
            // adapter's card annotation.
            this.title = (TextView) itemView.findViewById(butterknife.R.id.title);
            this.card = itemView.findViewById(R.id.card);
        }

    }

    @SuppressLint("ResourceType")
    public static class Dntknow_spreaderViewHolder extends RecyclerView.ViewHolder {
        public SpreaderAdapter.DontKnowSpreaderClickListener clickListener;

        public Dntknow_spreaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView whatIsASpreader;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Looked up once here; the adapter attaches the dialog click handler to it on each
            // footer bind.
            this.whatIsASpreader = (TextView) itemView.findViewById(R.id.what_is_a_spreader);
        }

    }
}
