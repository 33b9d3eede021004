/*
 * Connects the AnnotatedAdapter runtime to ChooseLawnActionAdapter. It checks that the adapter
 * implements the binder interface, creates view holders for the single view type and routes
 * binding back to the adapter. Creating a holder inflates the row layout and calls initViewHolder
 * once, while every later bind goes through bindViewHolder with the adapter position.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class ChooseLawnActionAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Fails fast when the binder is missing, since both holder methods below cast the adapter
        // to it.
        if (!(adapter instanceof ChooseLawnActionAdapterBinder)) {
            throw new RuntimeException("The adapter class ChooseLawnActionAdapter must implement the binder interface ChooseLawnActionAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast assumes this delegator is only paired with ChooseLawnActionAdapter; any other
        // adapter type throws ClassCastException here.
        ChooseLawnActionAdapter chooseAdapter = (ChooseLawnActionAdapter) adapter;

        switch (viewType) {
            case 0: {
                // attachToRoot is false so RecyclerView adds the row itself, while the parent is
                // still passed so the row's layout params resolve.
                View row = chooseAdapter.getInflater().inflate(R.layout.item_choose_feed_seed_weed, parent, false);
                ChooseLawnActionAdapterHolders.ItemViewHolder holder = new ChooseLawnActionAdapterHolders.ItemViewHolder(row);
                ((ChooseLawnActionAdapterBinder) adapter).initViewHolder(holder, row, parent);
                return holder;
            }
            default:
                // Only view type 0 is built; any other value reaching here throws.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        // Call binder if view holder matches
        ChooseLawnActionAdapterBinder binder = (ChooseLawnActionAdapterBinder) adapter;

        if (holder instanceof ChooseLawnActionAdapterHolders.ItemViewHolder) {
            binder.bindViewHolder(((ChooseLawnActionAdapterHolders.ItemViewHolder) holder), position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
