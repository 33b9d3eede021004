package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.view.View;
import android.view.ViewGroup;

import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterHolders.CardViewHolder;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterHolders.FooterViewHolder;

/**
 * This is the interface that must be implemented by the adapter GrassTypeAdapter.
 */
@SuppressWarnings("unused")
public interface GrassTypeAdapterBinder {

    /**
     * Called once per newly created card holder, before any bind; sets its click listener.
     */
    void initViewHolder(CardViewHolder vh, View layout, ViewGroup parent);

    void bindViewHolder(CardViewHolder vh, int position);

    void bindViewHolder(FooterViewHolder vh, int position);

}
