/*
 * Routes view-holder creation and binding for EditLcpAdapter through the EditLcpAdapterBinder
 * interface. onCreateViewHolder inflates the layout for view type 0 (field row) or 1 (delete row),
 * wraps it in the matching holder and lets the adapter initialize that holder once.
 * onBindViewHolder chooses the bind overload by the holder's runtime class. onCreateViewHolder
 * casts the adapter to EditLcpAdapter, and both methods cast it to the binder interface.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class EditLcpAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

   @Override
   public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
      // Fails early with a clear message when the adapter lacks the binder interface, rather than
      // with a ClassCastException later during creation or binding.
      if (!(adapter instanceof EditLcpAdapterBinder)) { throw new RuntimeException(
            "The adapter class EditLcpAdapter must implement the binder interface EditLcpAdapterBinder "); }

   }

   @SuppressLint("ResourceType")
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
      com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter annotationAdapter = (com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter) adapter;
      switch (viewType) {
         // Cases 0 and 1 must match the field and deletePosition values returned by
         // EditLcpAdapter.getItemViewType.
         case 0:
            // Inflated with attachToRoot set to false because RecyclerView attaches the row
            // itself.
            View view = annotationAdapter.getInflater().inflate(R.layout.item_edit_lcp, parent, false);
            EditLcpAdapterHolders.FieldViewHolder viewHolder = new EditLcpAdapterHolders.FieldViewHolder(view);
            ((com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapterBinder) adapter).initViewHolder(viewHolder, view, parent);
            return viewHolder;
         case 1:
            View delete = annotationAdapter.getInflater().inflate(R.layout.item_delete_lcp, parent, false);
            EditLcpAdapterHolders.DeletePositionViewHolder deleteHolder = new EditLcpAdapterHolders.DeletePositionViewHolder(delete);
            ((com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapterBinder) adapter).initViewHolder(deleteHolder, delete, parent);
            return deleteHolder;
         default:
            // Any view type other than the two declared ones is rejected.
            throw new IllegalArgumentException("Unknown view type " + viewType);
      }

   }

   @Override
   public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
      com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapterBinder binder = (com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapterBinder) adapter;
      if (viewHolder instanceof EditLcpAdapterHolders.FieldViewHolder) {
         binder.bindViewHolder((EditLcpAdapterHolders.FieldViewHolder) viewHolder, position);
      } else if (viewHolder instanceof EditLcpAdapterHolders.DeletePositionViewHolder) {
         binder.bindViewHolder((EditLcpAdapterHolders.DeletePositionViewHolder) viewHolder, position);
      } else {
         throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
      }

   }

   @Override
   public int getViewTypeCount() {
      // Two view types: field rows and the delete row.
      return 2;
   }

}
