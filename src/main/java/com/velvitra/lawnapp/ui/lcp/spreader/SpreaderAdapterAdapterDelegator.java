/*
 * Connects the annotated-adapter library to SpreaderAdapter: it checks that the adapter implements
 * SpreaderAdapterBinder, inflates one layout per view type, and passes binding to the overload
 * matching the holder's class. The view-type numbers compared here are the adapter's card,
 * dntknow_spreader and footer fields, so those fields, getItemViewType and this class must stay in
 * step. Only card holders receive initViewHolder at creation, which gives each one its selection
 * click listener. Any type or holder class outside these three ends in an IllegalArgumentException
 * rather than an empty row.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.CardViewHolder;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.Dntknow_spreaderViewHolder;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterHolders.FooterViewHolder;

public class SpreaderAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

  @Override public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter supportAdapter) {
    // The casts in the creation and binding methods depend on this interface, so a missing
    // implementation fails here with a clear message instead of a ClassCastException later.
    if (!(supportAdapter instanceof com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapterBinder)) {
      throw new RuntimeException(
          "The adapter class SpreaderAdapter must implement the binder interface SpreaderAdapterBinder ");
    }
  }

  @Override
  @SuppressLint("ResourceType")
  public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter supportAdapter, ViewGroup parent, int viewType) {
    // The cast assumes this delegator is used only with SpreaderAdapter, whose view-type fields
    // are read below.
    SpreaderAdapter adapter = (SpreaderAdapter) supportAdapter;
    RecyclerView.ViewHolder vh;
    if(viewType ==adapter.card) {
      // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
      View layoutView = adapter.getInflater().inflate(R.layout.item_card_spreader, parent,false);
      // The card holder is initialized right after construction and before any bind, so its
      // listener exists when bindViewHolder sets the position.
      vh = new CardViewHolder(layoutView);
      ((SpreaderAdapterBinder)supportAdapter).initViewHolder((CardViewHolder) vh,layoutView,parent);
    } else if(viewType ==adapter.dntknow_spreader) {
      View layoutView = adapter.getInflater().inflate(R.layout.item_donot_know_spreader, parent,false);
      vh = new Dntknow_spreaderViewHolder(layoutView);
    } else if(viewType ==adapter.footer) {
      View layoutView = adapter.getInflater().inflate(R.layout.item_footer_spreader, parent,false);
      vh = new FooterViewHolder(layoutView);
    } else {
      // A type number outside the three adapter constants cannot be inflated, so creation fails
      // here.
      throw new IllegalArgumentException("Unknown view type " + viewType);
    }
    return vh;
  }

  @Override
  public void onBindViewHolder(SupportAnnotatedAdapter supportAdapter, RecyclerView.ViewHolder viewHolder, int position) {
    SpreaderAdapterBinder binder = (SpreaderAdapterBinder) supportAdapter;
    // Binding is chosen by the holder's runtime class, not by view type, so each holder class must
    // map to exactly one overload.
    if (viewHolder instanceof CardViewHolder) {
      binder.bindViewHolder((CardViewHolder) viewHolder, position);
    } else if (viewHolder instanceof Dntknow_spreaderViewHolder) {
      binder.bindViewHolder((Dntknow_spreaderViewHolder) viewHolder, position);
    } else if (viewHolder instanceof FooterViewHolder) {
      binder.bindViewHolder((FooterViewHolder) viewHolder, position);
    } else {
      throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
    }
  }

  @Override public int getViewTypeCount() {
    // Matches the three view-type constants 0, 1 and 2 declared on the adapter.
    return 3;
  }

}
