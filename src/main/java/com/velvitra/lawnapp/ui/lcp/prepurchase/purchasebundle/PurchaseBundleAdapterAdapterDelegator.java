/*
 * Creates and binds the adapter's view holders by view type. Card rows inflate the card layout and
 * pass through initViewHolder before first use, while footer rows inflate the footer layout with
 * no init step. Binding picks the matching bindViewHolder overload of the binder interface by the
 * holder's class. checkBinderInterfaceImplemented guards the binder casts used in both paths, and
 * getViewTypeCount matches the two types the adapter declares.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class PurchaseBundleAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator {

	/** {@inheritDoc} */
	@Override
	public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {

		// Fails fast when the adapter cannot be cast to the binder that the create and bind paths
		// rely on.
		if(!(adapter instanceof PurchaseBundleAdapterBinder)) {
			throw new RuntimeException("The adapter class PurchaseBundleAdapter must implement the binder interface " +  "PurchaseBundleAdapterBinder "  );
		}
	}

	@Override
	@SuppressLint("ResourceType")
	public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
		// This cast means the delegator serves only PurchaseBundleAdapter; any other adapter type
		// throws a ClassCastException here.
		PurchaseBundleAdapter specializedAdapter = (PurchaseBundleAdapter) adapter;

		// View types are compared against the adapter's card and footer fields, 0 and 1, which are
		// the values getItemViewType returns.
		if(viewType == specializedAdapter.card) {

			View view = specializedAdapter.getInflater().inflate(R.layout.item_card_purchase_bundle , parent, false); // Do not attach to root at creation time but wait till it's really added by the LayoutManger
			PurchaseBundleAdapterHolders.CardViewHolder vh = new PurchaseBundleAdapterHolders.CardViewHolder(view);

			PurchaseBundleAdapterBinder binder = (PurchaseBundleAdapterBinder) adapter;
			// The holder is initialised right after creation, so its click listener exists before
			// bindViewHolder sets its position.
			binder.initViewHolder(vh, view, parent);
			return vh;
		}

		if(viewType == specializedAdapter.footer) {

			View view = specializedAdapter.getInflater().inflate(R.layout.item_footer_purchase_bundle , parent, false); // Do not attach to root at creation time but wait till it's really added by the LayoutManger
			PurchaseBundleAdapterHolders.FooterViewHolder vh = new PurchaseBundleAdapterHolders.FooterViewHolder(view);

			return vh;
		}
		// Any view type other than card or footer is rejected.
		throw new IllegalArgumentException("Unknown view type " + viewType);
	}

	@Override
	public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
		PurchaseBundleAdapterBinder binder = (PurchaseBundleAdapterBinder) adapter;

		// Dispatch goes by holder class, not by position, and the position is passed on to the
		// adapter unchanged.
		if(viewHolder instanceof PurchaseBundleAdapterHolders.CardViewHolder) {
			PurchaseBundleAdapterHolders.CardViewHolder vh = (PurchaseBundleAdapterHolders.CardViewHolder) viewHolder;
			binder.bindViewHolder(vh, position);
			return;
		}
		if(viewHolder instanceof PurchaseBundleAdapterHolders.FooterViewHolder) {
			PurchaseBundleAdapterHolders.FooterViewHolder vh = (PurchaseBundleAdapterHolders.FooterViewHolder) viewHolder;
			binder.bindViewHolder(vh, position);
			return;
		}

		throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
	}

	@Override
	public int getViewTypeCount() {
		// Two types: card and footer.
		return 2;
	}
}
