/*
 * Declares the create-time and bind-time callbacks for both EditLcpAdapter row types, overloaded
 * by holder class so the delegator can dispatch by type.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.view.View;
import android.view.ViewGroup;

public interface EditLcpAdapterBinder {
   void bindViewHolder(EditLcpAdapterHolders.DeletePositionViewHolder viewHolder, int position);
   void bindViewHolder(EditLcpAdapterHolders.FieldViewHolder viewHolder, int position);
   void initViewHolder(EditLcpAdapterHolders.DeletePositionViewHolder viewHolder, View view, ViewGroup parent);
   void initViewHolder(EditLcpAdapterHolders.FieldViewHolder viewHolder, View view, ViewGroup parent);
}
