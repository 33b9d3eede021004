package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.view.View;
import android.view.ViewGroup;

/**
 * Contract the adapter must implement. The delegator checks for it and calls initViewHolder once
 * per new holder and bindViewHolder on every bind.
 */
public interface PurchaseProdAdapterBinder {

    /**
     * Binds the data at the given position to the view holder.
     *
     * @param holder The view holder that must be bound to your data
     */
    void bindViewHolder(PurchaseProdAdapterHolders.CardViewHolder holder, int position);

    /**
     * Initialize the given  ViewHolder (e.g: onClickListeners etc.)
     *
     * @param holder The view holder
     */
    void initViewHolder(PurchaseProdAdapterHolders.CardViewHolder holder, View view, ViewGroup parent);

}
