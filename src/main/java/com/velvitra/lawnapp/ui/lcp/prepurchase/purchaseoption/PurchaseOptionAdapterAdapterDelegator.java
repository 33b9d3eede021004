/*
 * Builds and binds the row views for PurchaseOptionAdapter from the view types it declares.
 * onCreateViewHolder maps the viewType returned by getItemViewType to a layout and a holder class,
 * and calls initViewHolder only for cards. onBindViewHolder picks the binder overload from the
 * holder's runtime class. checkBinderInterfaceImplemented confirms that the adapter offers those
 * binder methods.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class PurchaseOptionAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator  {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails with a RuntimeException here, so a missing binder does not surface later as a
        // ClassCastException on the casts below.
        if (!(adapter instanceof PurchaseOptionAdapterBinder)) {
            throw new java.lang.RuntimeException("The adapter class PurchaseOptionAdapter must implement the binder interface PurchaseOptionAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        PurchaseOptionAdapter _adapter = (PurchaseOptionAdapter)adapter;
            // Compares against the adapter's fields card (0) and footer (1). Any other value falls
            // through to the IllegalArgumentException below.
            if (viewType == _adapter.card) {
                //inflate layout
                View view = _adapter.getInflater().inflate(R.layout.item_card_purchase_type, parent, false);

                //create ViewHolder
                PurchaseOptionAdapterHolders.CardViewHolder holder = new PurchaseOptionAdapterHolders.CardViewHolder(view);

                //call init method
                PurchaseOptionAdapterBinder binder = (PurchaseOptionAdapterBinder)adapter;
                // Only card holders get the init call, which attaches the per-holder click
                // listener. Footer holders are returned as they were built.
                binder.initViewHolder(holder,view,parent);
                return holder;
            } else if (viewType == _adapter.footer) {
                //inflate layout
                View view = _adapter.getInflater().inflate(R.layout.item_footer_purchase_type, parent, false);

                //create ViewHolder
                PurchaseOptionAdapterHolders.FooterViewHolder holder = new PurchaseOptionAdapterHolders.FooterViewHolder(view);

                return holder;
            } else {
                throw new IllegalArgumentException("Unknown view type " + viewType);
            }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        PurchaseOptionAdapterBinder binder = (PurchaseOptionAdapterBinder) adapter;

            // Dispatch goes by holder class, not by position, so the footer holder reaches the
            // footer overload.
            if (viewHolder instanceof PurchaseOptionAdapterHolders.CardViewHolder) {
                binder.bindViewHolder((PurchaseOptionAdapterHolders.CardViewHolder) viewHolder, position);
            } else if (viewHolder instanceof PurchaseOptionAdapterHolders.FooterViewHolder) {
                binder.bindViewHolder((PurchaseOptionAdapterHolders.FooterViewHolder) viewHolder, position);
            } else {
                throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
            }
   }

    @Override
    public int getViewTypeCount() {
        // There are two view types, card and footer, matching the two branches above.
        return 2;
    }

}
