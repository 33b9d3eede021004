/*
 * Holds the view references for one product card, looked up once when the holder is created. The
 * outer class only serves as a namespace and cannot be instantiated.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class PurchaseProdAdapterHolders {

    private PurchaseProdAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * R.id.card
         */
        public View card;
        /**
         * R.id.image
         */
        public ImageView image;
        /**
         * butterknife.R.id.title
         */
        public TextView title;

        /**
         * The fields
         */
        public PurchaseProdAdapter.SelectorClickListener selectorClickListener;

        public CardViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind reuses these fields. The click listener is
            // set later by the adapter's initViewHolder.
            card = itemView.findViewById(R.id.card);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(butterknife.R.id.title);
        }
    }
}
