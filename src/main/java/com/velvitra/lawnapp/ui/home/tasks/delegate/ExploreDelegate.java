/*
 * Routes taps on the explore card's button to the adapter's onExploreClicked.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapterHolders.ExploreViewHolder;

import javax.inject.Inject;

public class ExploreDelegate implements AdapterDelegate<ExploreViewHolder> {

    private final TaskAdapter adapter;

    @Inject
    ExploreDelegate(TaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void init(ExploreViewHolder holder, View itemView, ViewGroup parent) {
        // Created once in init and kept on the holder, so bind reattaches the same listener
        // instead of allocating a new lambda on every bind.
        holder.exploreClickListener = (v) -> adapter.onExploreClicked();
    }

    @Override
    public void bind(ExploreViewHolder holder, int position) {
        // The listener does not depend on position, so the same instance works for any row the
        // holder is rebound to.
        holder.explore.setOnClickListener(holder.exploreClickListener);
    }
}
