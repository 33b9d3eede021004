/*
 * Turns RecyclerView's create and bind calls for the grass type grid into calls on
 * GrassTypeAdapter, through the GrassTypeAdapterBinder interface that the adapter implements. The
 * view type the adapter reports picks the layout and the holder class to create. On bind, the
 * holder's class alone picks which bindViewHolder overload runs. Card holders get an init call
 * right after they are created; footer holders get none.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterHolders.CardViewHolder;
import com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterHolders.FooterViewHolder;

/**
 * Creates and binds the two grass type row types, passing the work to GrassTypeAdapter through
 * GrassTypeAdapterBinder.
 */
public class GrassTypeAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  /**
   * Throws a RuntimeException at once for any adapter that does not implement the binder, because
   * every later cast to GrassTypeAdapterBinder depends on that.
   */
  @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter supportAdapter) {
    if (!(supportAdapter instanceof com.velvitra.lawnapp.ui.lcp.grasstype.GrassTypeAdapterBinder)) {
      throw new RuntimeException(
          "The adapter class GrassTypeAdapter must implement the binder interface GrassTypeAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter supportAdapter, ViewGroup parent, int viewType) {
    GrassTypeAdapter adapter = (GrassTypeAdapter) supportAdapter;
    RecyclerView.ViewHolder vh;
    // The only accepted view types are the adapter's card (0) and footer (1) fields, so
    // getItemViewType must return one of these two. Any other value falls through to the
    // IllegalArgumentException below.
    if(viewType ==adapter.card) {
      View layoutView = adapter.getInflater().inflate(R.layout.item_card_grass_type, parent,false);
      // The holder finds its child views in its constructor, so initViewHolder gets a fully built
      // holder when it attaches the selector listener.
      vh = new CardViewHolder(layoutView);
      ((GrassTypeAdapterBinder)supportAdapter).initViewHolder((CardViewHolder) vh,layoutView,parent);
    } else if(viewType ==adapter.footer) {
      View layoutView = adapter.getInflater().inflate(R.layout.item_footer_grass_type, parent,false);
      // Footer holders skip the init step; their click listener is attached only when they are
      // bound.
      vh = new FooterViewHolder(layoutView);
    } else {
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
    return vh;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter supportAdapter, RecyclerView.ViewHolder viewHolder, int position) {
    GrassTypeAdapterBinder binder = (GrassTypeAdapterBinder) supportAdapter;
    // Dispatch goes by holder class, not by position, so a recycled holder is always bound with
    // the overload that matches the layout it was created for.
    if (viewHolder instanceof CardViewHolder) {
      binder.bindViewHolder((CardViewHolder) viewHolder, position);
    } else if (viewHolder instanceof FooterViewHolder) {
      binder.bindViewHolder((FooterViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override public int getViewTypeCount() {
    // Must equal the number of @ViewType fields in GrassTypeAdapter.
    return 2;
  }

}
