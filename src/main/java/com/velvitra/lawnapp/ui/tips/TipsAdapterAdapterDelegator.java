/*
 * Creates and binds the tips list's view holders on behalf of TipsAdapter, casting the adapter to
 * TipsAdapterBinder for the per-type work. checkBinderInterfaceImplemented is the guard that makes
 * those casts valid, failing early when the adapter lacks the interface. Creation picks a layout
 * and holder class by view type and runs initViewHolder once per new holder. Binding picks the
 * bind method by the holder's runtime class, so each holder class must belong to exactly one view
 * type.
 */
package com.velvitra.lawnapp.ui.tips;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

/**
 * Routes holder creation and binding for TipsAdapter's four view types: heroSection (0), feedTabs
 * (1), feedItem (2) and productCardItem (3).
 */
public class TipsAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {

        // Without this check the first create or bind would fail with a ClassCastException instead
        // of this message.
        if (!(adapter instanceof TipsAdapterBinder)) {
            throw new RuntimeException("The adapter class TipsAdapter must implement the binder interface TipsAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType") 
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {

        // The values are TipsAdapter's view type constants: heroSection 0, feedTabs 1, feedItem 2
        // and productCardItem 3.
        if (viewType == 0) {
            // Inflating against parent without attaching gives the item the parent's layout
            // parameters while leaving the RecyclerView to add the view itself.
            View view = adapter.getInflater().inflate(R.layout.ams_hero_section_item, parent, false);
            TipsAdapterHolders.HeroSectionViewHolder holder = new TipsAdapterHolders.HeroSectionViewHolder(view);
            ((TipsAdapterBinder) adapter).initViewHolder(holder, view,parent);
            return holder;
        }
        if (viewType == 1) {
            View view = adapter.getInflater().inflate(R.layout.ams_tab_layout_item, parent, false);
            TipsAdapterHolders.FeedTabsViewHolder holder = new TipsAdapterHolders.FeedTabsViewHolder(view);
            ((TipsAdapterBinder) adapter).initViewHolder(holder, view,parent);
            return holder;
        }
        if (viewType == 2) {
            View view = adapter.getInflater().inflate(R.layout.ams_feed_item, parent, false);
            TipsAdapterHolders.FeedItemViewHolder holder = new TipsAdapterHolders.FeedItemViewHolder(view);
            ((TipsAdapterBinder) adapter).initViewHolder(holder, view,parent);
            return holder;
        }
        if (viewType == 3) {
            View view = adapter.getInflater().inflate(R.layout.ams_product_card_item, parent, false);
            TipsAdapterHolders.ProductCardItemViewHolder holder = new TipsAdapterHolders.ProductCardItemViewHolder(view);
            ((TipsAdapterBinder) adapter).initViewHolder(holder, view,parent);
            return holder;
        }
        // Any value outside 0 to 3, such as 4, reaches this throw; adding a view type takes a
        // branch here, a matching holder branch in onBindViewHolder and a higher getViewTypeCount.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        TipsAdapterBinder concreteBinder =  (TipsAdapterBinder) adapter;
        // Dispatch goes by the holder's class rather than the position's view type, so these
        // branches must stay in step with the holder classes created in onCreateViewHolder.
        if (holder instanceof TipsAdapterHolders.HeroSectionViewHolder) {
            concreteBinder.bindViewHolder((TipsAdapterHolders.HeroSectionViewHolder) holder,  position);
        } else if (holder instanceof TipsAdapterHolders.FeedTabsViewHolder) {
            concreteBinder.bindViewHolder((TipsAdapterHolders.FeedTabsViewHolder) holder,  position);
        } else if (holder instanceof TipsAdapterHolders.FeedItemViewHolder) {
            concreteBinder.bindViewHolder((TipsAdapterHolders.FeedItemViewHolder) holder,  position);
        } else if (holder instanceof TipsAdapterHolders.ProductCardItemViewHolder) {
            concreteBinder.bindViewHolder((TipsAdapterHolders.ProductCardItemViewHolder) holder,  position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    public int getViewTypeCount() {
        // Must equal the number of view type branches in onCreateViewHolder.
        return 4;
    }
}
