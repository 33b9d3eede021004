/*
 * Creates and binds the rows of AskAdapter. onCreateViewHolder maps the adapter's view type to a
 * layout and a holder class. onBindViewHolder maps the holder's class back to one of the two
 * AskAdapterBinder overloads. checkBinderInterfaceImplemented fails early, with a readable
 * message, when the adapter could not take those bind calls.
 */
package com.velvitra.lawnapp.ui.chat;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

/*
 * Generated delegator that creates and binds the view holders of {@link AskAdapter}.
 */
public class AskAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

    /**
     * Two view types: ask (0) and title (1).
     */
    @Override public int getViewTypeCount() {
        return 2;
    }

    /**
     * Without this check, the cast in onBindViewHolder would only fail at the first bind, as a
     * ClassCastException.
     */
    @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        if (!(adapter instanceof AskAdapterBinder)) {
            throw new RuntimeException("The adapter class AskAdapter must implement the binder interface AskAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")
    @Override public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Assumes this delegator is paired only with AskAdapter; any other adapter type throws
        // ClassCastException here.
        AskAdapter a = (AskAdapter) adapter;
        if (viewType == AskAdapter.ask) {
            // attachToRoot is false so RecyclerView attaches the row itself, while parent still
            // supplies the layout params.
            View view = a.getInflater().inflate(R.layout.item_ask, parent, false);
            return new AskAdapterHolders.AskViewHolder(view);
        } else if (viewType == AskAdapter.title) {
            View view = a.getInflater().inflate(R.layout.item_profile_title, parent, false);
            return new AskAdapterHolders.TitleViewHolder(view);
        }
        // Reached for any view type other than 0 or 1.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        AskAdapterBinder viewBinder = (AskAdapterBinder) adapter;

        // Dispatch goes by holder class rather than by view type, so each holder is bound with the
        // overload for the layout it was inflated from.
        if (holder instanceof AskAdapterHolders.AskViewHolder) {
            viewBinder.bindViewHolder((AskAdapterHolders.AskViewHolder) holder, position);
        } else if (holder instanceof AskAdapterHolders.TitleViewHolder) {
            viewBinder.bindViewHolder((AskAdapterHolders.TitleViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
