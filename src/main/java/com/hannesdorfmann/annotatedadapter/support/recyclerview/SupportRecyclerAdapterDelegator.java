package com.hannesdorfmann.annotatedadapter.support.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delegates view type handling of a {@link SupportAnnotatedAdapter}.
 */
public interface SupportRecyclerAdapterDelegator {

    /**
     * Returns the view type count.
     *
     * @return the view type count
     */
    int getViewTypeCount();

    /**
     * Create a new {@link RecyclerView.ViewHolder} for a given view type
     *
     * @param adapter the annotated adapter
     * @param parent - The container of the new view.
     * @param viewType - The view type of the new view.
     * @return Your new {@link RecyclerView.ViewHolder}
     */
    RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType);

    /**
     * Checks that the given adapter implements the binder interface.
     *
     * @param adapter the annotated adapter
     */
    void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter);

    /**
     * Bind the data to the given {@link RecyclerView.ViewHolder}.
     *
     * @param adapter your annotated Adapter which extends {@link SupportAnnotatedAdapter}
     * @param viewHolder - The view holder to be updated to represent the data at the specified
     * position.
     * @param position - The position of the data to use when binding.
     */
    void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position);

}
