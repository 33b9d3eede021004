/*
 * Connects LocalStoreAdapter to the annotated-adapter library's RecyclerView support: it checks
 * that the adapter implements LocalStoreAdapterBinder, inflates the layout for each view type and
 * routes binding to the matching bindViewHolder overload. Holder creation is keyed on the
 * adapter's store and footer type ids, binding on the holder's class. Unknown types or holders
 * throw IllegalArgumentException.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

/**
 * ViewType and ViewHolder binding logic for the {@link LocalStoreAdapter}
 */
public class LocalStoreAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
    @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter annotatedAdapter) {
        // Fails early with a RuntimeException when the binder interface is missing, since both
        // creation and binding cast the adapter to it.
        if (!(annotatedAdapter instanceof LocalStoreAdapterBinder)) {
            throw new RuntimeException("The adapter class LocalStoreAdapter must implement the binder interface LocalStoreAdapterBinder ");
        }
    }

    @SuppressLint("ResourceType")    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType) {
        // This cast ties the delegator to LocalStoreAdapter; any other adapter class throws
        // ClassCastException here.
        LocalStoreAdapter adapter = (LocalStoreAdapter) annotatedAdapter;

        if (viewType == adapter.store) {
            // Inflates with attachToRoot false so RecyclerView attaches the row itself while the
            // parent's layout params still apply.
            View convertView0 = adapter.getInflater().inflate(R.layout.item_local_store, parent, false);
            RecyclerView.ViewHolder viewHolder0 = new LocalStoreAdapterHolders.StoreViewHolder(convertView0);
            ((LocalStoreAdapterBinder) annotatedAdapter).initViewHolder((LocalStoreAdapterHolders.StoreViewHolder) viewHolder0,
            convertView0, parent);
        
            return viewHolder0;
        }
                            // The footer holder gets no init call, in line with its ViewType
                            // having no initMethod.
                            if (viewType == adapter.footer) {
            View convertView1 = adapter.getInflater().inflate(R.layout.item_local_store_footer, parent, false);
            RecyclerView.ViewHolder viewHolder1 = new LocalStoreAdapterHolders.FooterViewHolder(convertView1);
            
        
            return viewHolder1;
        }
                    throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @SuppressWarnings("unchecked")     @Override    public void onBindViewHolder(SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder holder, int position) {
        LocalStoreAdapterBinder adapter = (LocalStoreAdapterBinder) annotatedAdapter;
        // Dispatch is by holder class rather than by position, so the overload chosen matches how
        // the holder was created.
        if (holder instanceof LocalStoreAdapterHolders.StoreViewHolder) {
            adapter.bindViewHolder((LocalStoreAdapterHolders.StoreViewHolder) holder, position);
        } 
                            else  if (holder instanceof LocalStoreAdapterHolders.FooterViewHolder) {
            adapter.bindViewHolder((LocalStoreAdapterHolders.FooterViewHolder) holder, position);
        } 
                    else  {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }

    @Override public int getViewTypeCount() {
        // One count each for the store and footer types.
        return 2;
    }
}
