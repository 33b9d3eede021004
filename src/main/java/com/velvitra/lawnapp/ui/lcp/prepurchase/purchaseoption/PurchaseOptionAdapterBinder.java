/*
 * Lists the callbacks the delegator invokes on the adapter: one bind method for each holder type,
 * plus a one-time init for new card holders.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.view.View;
import android.view.ViewGroup;

public interface PurchaseOptionAdapterBinder {
    void bindViewHolder(PurchaseOptionAdapterHolders.CardViewHolder holder, int position);

    void bindViewHolder(PurchaseOptionAdapterHolders.FooterViewHolder holder, int position);

    void initViewHolder(PurchaseOptionAdapterHolders.CardViewHolder holder, View itemView, ViewGroup parent);
}
