/*
 * Routes RecyclerView callbacks for SearchAdapter. It checks that the adapter implements
 * SearchAdapterBinder, inflates item_search_address for view type 0 with the adapter's inflater,
 * and passes each AddressViewHolder back to the binder's bindViewHolder. View type 0 matches the
 * address field in SearchAdapter, and getViewTypeCount reports that one type; any other view type
 * or holder class raises IllegalArgumentException.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class SearchAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {

      // Fails with a RuntimeException here so that the binder cast in onBindViewHolder can rely on
      // the interface being present.
      if (!(adapter instanceof com.velvitra.lawnapp.ui.home.search.SearchAdapterBinder)) {
          throw new RuntimeException("The adapter class " + "SearchAdapter" +" must implement the binder interface "
          + "SearchAdapterBinder" + " ");
      }

  }

  @SuppressLint("ResourceType")
  @Override public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter,
      ViewGroup parent, int viewType) {
      com.velvitra.lawnapp.ui.home.search.SearchAdapter adapterCasted =
      (com.velvitra.lawnapp.ui.home.search.SearchAdapter) adapter;
      switch (viewType) {
         case 0:
           View viewaddress = adapterCasted.getInflater()
           .inflate(R.layout.item_search_address, parent, false);
           return new com.velvitra.lawnapp.ui.home.search.SearchAdapterHolders.AddressViewHolder(viewaddress);
      default:
      throw new IllegalArgumentException("Unknown view type " + viewType);
      }
  }

  @SuppressWarnings("unchecked") @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder,
      int position) {
    com.velvitra.lawnapp.ui.home.search.SearchAdapterBinder binder =
    (com.velvitra.lawnapp.ui.home.search.SearchAdapterBinder) adapter;

    // AddressViewHolder is the only holder onCreateViewHolder builds, so every holder it creates
    // takes this branch.
    if (holder instanceof com.velvitra.lawnapp.ui.home.search.SearchAdapterHolders.AddressViewHolder) {
    binder.bindViewHolder((com.velvitra.lawnapp.ui.home.search.SearchAdapterHolders.AddressViewHolder) holder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class "
          + holder.toString());
    }
  }

  @Override public int getViewTypeCount() {
    return 1;
  }

}
