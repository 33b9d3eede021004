/*
 * Connects the annotated-adapter library's RecyclerView hooks to HeroItemsAdapter. It checks that
 * the adapter implements HeroItemsAdapterBinder, inflates ams_hero_item for the single known view
 * type, and dispatches init and bind calls through that interface. Any other view type or holder
 * class throws IllegalArgumentException rather than falling back.
 */
package com.velvitra.lawnapp.ui.tips;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class HeroItemsAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {

        // Throws as soon as the adapter does not implement the binder interface, so later casts to
        // HeroItemsAdapterBinder cannot fail.
        if (!(adapter instanceof HeroItemsAdapterBinder)) {
            throw new RuntimeException("The adapter class HeroItemsAdapter must implement the binder interface HeroItemsAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType") 
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {

        HeroItemsAdapter realAdapter = (HeroItemsAdapter) adapter;
        // Only the value of the heroItem field (0) is accepted as a view type.
        if (viewType == realAdapter.heroItem) {
            // Passing false inflates with the parent's layout params but leaves attaching the view
            // to RecyclerView.
            View view = realAdapter.getInflater().inflate(R.layout.ams_hero_item, parent, false);
            HeroItemsAdapterHolders.HeroItemViewHolder holder = new HeroItemsAdapterHolders.HeroItemViewHolder(view);
            ((HeroItemsAdapterBinder) adapter).initViewHolder(holder, view,parent);
            return holder;
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        HeroItemsAdapterBinder concreteBinder =  (HeroItemsAdapterBinder) adapter;
        if (holder instanceof HeroItemsAdapterHolders.HeroItemViewHolder) {
            concreteBinder.bindViewHolder((HeroItemsAdapterHolders.HeroItemViewHolder) holder,  position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    public int getViewTypeCount() {
        return 1;
    }
}
