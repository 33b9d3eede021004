/*
 * One bind overload per holder class plus a one-time initializer for card holders; the delegator
 * casts the adapter to this type and selects the overload from the holder's runtime class.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.view.View;
import android.view.ViewGroup;

import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.CardViewHolder;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.Dntknow_spreaderViewHolder;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.FooterViewHolder;

/**
 * This is the interface that must be implemented by the adapter SpreaderAdapter.
 */
@SuppressWarnings("unused")
public interface SpreaderAdapterBinder {

    void bindViewHolder(Dntknow_spreaderViewHolder vh, int position);

    /**
     * Called only when a card holder is created, before its first bind.
     */
    void initViewHolder(CardViewHolder vh, View layout, ViewGroup parent);

    void bindViewHolder(CardViewHolder vh, int position);

    void bindViewHolder(FooterViewHolder vh, int position);

}
