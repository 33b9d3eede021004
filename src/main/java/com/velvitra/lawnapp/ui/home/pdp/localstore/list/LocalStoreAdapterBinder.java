/*
 * Callbacks the delegator invokes on LocalStoreAdapter: one-time setup for store holders, then
 * per-position binding for store and footer holders.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for the Delegator base class
 * 
 */
public interface LocalStoreAdapterBinder {

    void initViewHolder(LocalStoreAdapterHolders.StoreViewHolder viewHolder, View convertView, ViewGroup parent);

    void bindViewHolder(LocalStoreAdapterHolders.StoreViewHolder viewHolder, int position);

    void bindViewHolder(LocalStoreAdapterHolders.FooterViewHolder viewHolder, int position);

    
}
