/*
 * Holds the two row view holders used by EditLcpAdapter. Each holder looks up its child views once
 * in its constructor, so binding does not have to repeat findViewById.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.data.model.home.LawnState;

public class EditLcpAdapterHolders {

   /**
    * The constructor is private because the class only serves as a namespace for the nested
    * holders.
    */
   private EditLcpAdapterHolders() {
      // empty constructor
   }

   @SuppressLint("ResourceType")
   public static class DeletePositionViewHolder extends RecyclerView.ViewHolder {
      public Button delete;
      /**
       * Set by the adapter's initViewHolder and read when the row is clicked.
       */
      public EditLcpAdapter.DeleteFieldListener deleteListener;

      public DeletePositionViewHolder(View delete) {
         super(delete);
         this.delete = (Button) delete.findViewById(R.id.btn_delete_lcp);
      }

   }

   @SuppressLint("ResourceType")
   public static class FieldViewHolder extends RecyclerView.ViewHolder {
      public ImageView icon;
      public TextView title;
      public TextView entry;
      public LawnState lawnState;
      /**
       * Created once per holder in initViewHolder, with its field value updated on each bind.
       */
      public EditLcpAdapter.EditFieldClickListener clickListener;

      public FieldViewHolder(View row) {
         super(row);
         this.icon = (ImageView) row.findViewById(R.id.icon);
         this.title = (TextView) row.findViewById(butterknife.R.id.title);
         this.entry = (TextView) row.findViewById(R.id.entry);
      }

   }
}
