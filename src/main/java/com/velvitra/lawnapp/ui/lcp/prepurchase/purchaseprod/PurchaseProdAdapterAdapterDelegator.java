/*
 * Connects RecyclerView holder creation and binding to PurchaseProdAdapter through the
 * PurchaseProdAdapterBinder interface. Only view type 0 exists: it inflates the product card
 * layout, wraps it in a CardViewHolder, and calls initViewHolder once per new holder. Each later
 * bind is forwarded to bindViewHolder.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class PurchaseProdAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails fast if the adapter does not implement the binder that the two methods below cast
        // to.
        if (!(adapter instanceof PurchaseProdAdapterBinder)) {
            throw new RuntimeException("The adapter class PurchaseProdAdapter must implement "
                    + "the binder interface PurchaseProdAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast assumes a PurchaseProdAdapter, which supplies the inflater; any other adapter
        // raises ClassCastException.
        PurchaseProdAdapter prodAdapter = (PurchaseProdAdapter) adapter;

        switch (viewType) {

            case 0: {
                // attachToRoot is false because RecyclerView attaches item views itself.
                View _view = prodAdapter.getInflater().inflate(R.layout.item_card_purchase_product, parent, false);
                PurchaseProdAdapterHolders.CardViewHolder _holder = new PurchaseProdAdapterHolders.CardViewHolder(_view);
                ((PurchaseProdAdapterBinder) adapter).initViewHolder(_holder, _view, parent);
                return _holder;
            }

            default:
                // Any view type other than 0 is rejected, matching the single type declared on the
                // adapter.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {

        PurchaseProdAdapterBinder binder = (PurchaseProdAdapterBinder) adapter;

        if (viewHolder instanceof PurchaseProdAdapterHolders.CardViewHolder) {
            binder.bindViewHolder(((PurchaseProdAdapterHolders.CardViewHolder) viewHolder), position);
        } else {
            // Only CardViewHolder can be bound; any other holder class throws.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }

}
