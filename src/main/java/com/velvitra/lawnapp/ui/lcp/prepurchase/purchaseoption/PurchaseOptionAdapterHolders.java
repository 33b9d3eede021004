/*
 * Holds the view holders for the two row types. Card holders look up their image, title and card
 * views once, at construction. Footer holders keep only the row view, whose click the adapter
 * wires when binding.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class PurchaseOptionAdapterHolders {
    private PurchaseOptionAdapterHolders() {}
    @SuppressLint("ResourceType")
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Starts out null and is assigned by the adapter's initViewHolder right after
         * construction. It is then reused on every rebind of this holder.
         */
        public PurchaseOptionAdapter.SelectorClickListener selectorClickListener;
        public ImageView image;
        public TextView title;
        public View card;

        public CardViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(butterknife.R.id.title);
            card = view.findViewById(R.id.card);
        }

    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public PurchaseOptionAdapter.PurchaseSomethingElseListener purchaseSomethingElseListener;

        public FooterViewHolder(View view) {
            super(view);
        }
    }
}
