/*
 * Creates and binds the history list's view holders for LawnHistoryAdapter. It chooses the layout
 * and holder class from the view type, and passes binding to the adapter's
 * LawnHistoryAdapterBinder methods according to the holder class.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class LawnHistoryAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {

        // Rejects any adapter that does not implement LawnHistoryAdapterBinder, since every later
        // call casts to it.
        if (!(adapter instanceof LawnHistoryAdapterBinder)) {
            throw new java.lang.RuntimeException("The adapter class LawnHistoryAdapter must implement the binder interface LawnHistoryAdapterBinder ");
        }

    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {

        // The cast to LawnHistoryAdapter is needed for getInflater, so only that adapter can be
        // passed here.
        LawnHistoryAdapter historyAdapter = (LawnHistoryAdapter) adapter; // Cast it!


        // View type 0 builds a header holder and 4 builds an entry holder, matching the adapter's
        // constants. initViewHolder runs here once per new holder, before any binding.
        if (viewType == 0) {
            View view = historyAdapter.getInflater().inflate(R.layout.item_history_header_overview, parent, false);
            LawnHistoryAdapterHolders.HeaderViewHolder viewHolder = new LawnHistoryAdapterHolders.HeaderViewHolder(view);
            ((LawnHistoryAdapterBinder) adapter).initViewHolder(viewHolder, view, parent);
            return viewHolder;
        } else if (viewType == 4) {
            View view = historyAdapter.getInflater().inflate(R.layout.item_overview_history, parent, false);
            LawnHistoryAdapterHolders.EntryViewHolder viewHolder = new LawnHistoryAdapterHolders.EntryViewHolder(view);
            ((LawnHistoryAdapterBinder) adapter).initViewHolder(viewHolder, view, parent);
            return viewHolder;
        } else {
            // Any other view type throws, so getItemViewType must map every item to 0 or 4.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        LawnHistoryAdapterBinder binder = (LawnHistoryAdapterBinder) adapter; // cast it

        // Dispatch goes by holder class rather than view type, and the position is passed through
        // unchanged.
        if (holder instanceof LawnHistoryAdapterHolders.HeaderViewHolder) {
            binder.bindViewHolder((LawnHistoryAdapterHolders.HeaderViewHolder) holder, position);
        } else if (holder instanceof LawnHistoryAdapterHolders.EntryViewHolder) {
            binder.bindViewHolder((LawnHistoryAdapterHolders.EntryViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString() );
        }

    }

    @Override
    public int getViewTypeCount() {
        // Counts the two supported types, header and entry.
        return 2;
    }


}
