/*
 * Holds the view holder for an address row, which looks up its TextView once at construction so
 * each bind only has to set text.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class SearchAdapterHolders {
  // doesn't need to be instantiated
  private SearchAdapterHolders() {

  }

  @SuppressLint("ResourceType")
  public static class AddressViewHolder extends RecyclerView.ViewHolder {
      public TextView text;
      public AddressViewHolder(View itemView) {
          super(itemView);
              this.text = (TextView) itemView.findViewById(R.id.text);
      }
  }
}
