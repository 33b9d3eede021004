/*
 * Connects HelpAdapter to the annotated-adapter library. It maps each view type to its layout and
 * holder, and it maps each holder class to the binder overload that fills it.
 */
package com.velvitra.lawnapp.ui.chat.help;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

/*
 * Generated delegator that creates and binds the view holders of {@link HelpAdapter}.
 */
public class HelpAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    /**
     * Two view types, matching HelpAdapter.info and HelpAdapter.line.
     */
    @Override public int getViewTypeCount() {
        return 2;
    }

    /**
     * Fails fast, because onBindViewHolder casts the adapter to HelpAdapterBinder.
     */
    @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        if (!(adapter instanceof HelpAdapterBinder)) {
            throw new RuntimeException("The adapter class HelpAdapter must implement the binder interface HelpAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast assumes this delegator serves only HelpAdapter; its inflater creates rows with
        // attachToRoot false, leaving attachment to RecyclerView.
        HelpAdapter a = (HelpAdapter) adapter;
        if (viewType == HelpAdapter.info) {
            View view = a.getInflater().inflate(R.layout.item_help_info, parent, false);
            return new HelpAdapterHolders.InfoViewHolder(view);
        } else if(viewType == HelpAdapter.line) {
            View view = a.getInflater().inflate(R.layout.item_help_line, parent, false);
            return new HelpAdapterHolders.LineViewHolder(view);
        }
        // Any view type other than the two constants is rejected.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        HelpAdapterBinder viewBinder = (HelpAdapterBinder) adapter;

        // Dispatches on the holder's class rather than its view type, so each holder reaches the
        // overload written for it.
        if (holder instanceof HelpAdapterHolders.InfoViewHolder) {
            viewBinder.bindViewHolder((HelpAdapterHolders.InfoViewHolder) holder, position);
        } else if (holder instanceof HelpAdapterHolders.LineViewHolder) {
            viewBinder.bindViewHolder((HelpAdapterHolders.LineViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
