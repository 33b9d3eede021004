/*
 * Connects the annotated-adapter library's callbacks to SeedSuccessTimelineAdapter, which has a
 * single view type. It can check that the adapter implements the binder interface, creates the
 * stage holder for view type 0, and routes binding to the adapter's bindViewHolder.
 */
package com.velvitra.lawnapp.ui.seedsuccess;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class SeedSuccessTimelineAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
    if (!(adapter instanceof SeedSuccessTimelineAdapterBinder)) {
      throw new RuntimeException("The adapter class SeedSuccessTimelineAdapter must implement the binder interface SeedSuccessTimelineAdapterBinder ");
    }
  }

  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
    SeedSuccessTimelineAdapter realAdapter = (SeedSuccessTimelineAdapter) adapter;
    // realAdapter.stage is 0, so any other view type throws.
    if (viewType == realAdapter.stage) {
      // Inflated against the parent for its layout params but not attached, since RecyclerView
      // attaches holder views itself.
      View view = realAdapter.getInflater().inflate(R.layout.item_seed_success_stage, parent, false);
      return new SeedSuccessTimelineAdapterHolders.StageViewHolder(view);
    }
    throw new IllegalArgumentException("Unknown view type " + viewType);
  }

  public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
    SeedSuccessTimelineAdapterBinder concreteBinder = (SeedSuccessTimelineAdapterBinder) adapter;
    // Every holder this delegator creates is a StageViewHolder, so the else branch only catches
    // holders from elsewhere.
    if (holder instanceof SeedSuccessTimelineAdapterHolders.StageViewHolder) {
      concreteBinder.bindViewHolder((SeedSuccessTimelineAdapterHolders.StageViewHolder) holder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
    }
  }

  public int getViewTypeCount() {
    // Matches the single @ViewType field in the adapter.
    return 1;
  }
}
