/*
 * Splits per-row-type adapter work into optional holder setup (init) and per-position binding
 * (bind).
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterDelegate<E extends RecyclerView.ViewHolder> {

    /**
     * A no-op by default, so delegates override it only when they have holder-level setup.
     */
    default void init(E holder, View itemView, ViewGroup parent) { }

    void bind(E holder, int position);
}
