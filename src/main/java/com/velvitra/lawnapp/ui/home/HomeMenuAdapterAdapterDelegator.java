/*
 * Routes the annotated adapter library's view-holder calls to HomeMenuAdapter. It checks that the
 * adapter implements the binder interface, inflates and initializes the lawn row for view type
 * lawn, and passes binding through HomeMenuAdapterBinder. Any view type or holder class other than
 * that one is rejected with an exception.
 */
package com.velvitra.lawnapp.ui.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

/**
 * Creates and binds HomeMenuAdapter's lawn rows and routes binding to HomeMenuAdapterBinder.
 */
public class HomeMenuAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {
  @Override
  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    // Checked up front so that a wrong adapter fails with this clear message rather than with a
    // ClassCastException at the first create or bind.
    if (!(adapter instanceof HomeMenuAdapterBinder)) {
      throw new RuntimeException("The adapter class " + HomeMenuAdapter.class.getSimpleName() + " must implement the binder interface " + HomeMenuAdapterBinder.class.getSimpleName() + " ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
    HomeMenuAdapter homeMenuAdapter = (HomeMenuAdapter) adapter;
    switch (viewType) {
      case HomeMenuAdapter.lawn: {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        // initViewHolder then sets up the click listener once per created holder.
        View view = homeMenuAdapter.getInflater().inflate(R.layout.item_home_menu_lawn, parent, false);
        HomeMenuAdapterHolders.LawnViewHolder ret = new HomeMenuAdapterHolders.LawnViewHolder(view);
        ((HomeMenuAdapterBinder) homeMenuAdapter).initViewHolder(ret, view, parent);
        return ret;
      }
    }
    // Reached for any viewType other than lawn, which is 0.
    throw new IllegalArgumentException("Unknown view type " + viewType);
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
    HomeMenuAdapterBinder binder = (HomeMenuAdapterBinder) adapter;
    if (holder instanceof HomeMenuAdapterHolders.LawnViewHolder) {
      HomeMenuAdapterHolders.LawnViewHolder viewHolder = (HomeMenuAdapterHolders.LawnViewHolder) holder;
      binder.bindViewHolder(viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " +holder.toString());
    }
  }
}
