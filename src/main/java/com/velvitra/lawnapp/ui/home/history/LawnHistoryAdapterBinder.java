/*
 * Callbacks that the delegator invokes on the adapter: an init method runs once when each holder
 * is created, and a bind method runs whenever a holder is shown at a position.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.view.View;
import android.view.ViewGroup;

public interface LawnHistoryAdapterBinder {
  void initViewHolder(LawnHistoryAdapterHolders.HeaderViewHolder vh, View itemView, ViewGroup root);
  void initViewHolder(LawnHistoryAdapterHolders.EntryViewHolder vh, View itemView, ViewGroup root);
  void bindViewHolder(LawnHistoryAdapterHolders.HeaderViewHolder vh, int position);
  void bindViewHolder(LawnHistoryAdapterHolders.EntryViewHolder vh, int position);
} // interface
