/*
 * Holds the view references for the two row types, so binding reuses them instead of searching the
 * layout each time. A card holder looks up its image, title, subtitle and card views once, in its
 * constructor, while a footer holder keeps no views. The static container class itself cannot be
 * instantiated.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PurchaseBundleAdapterHolders {
	private PurchaseBundleAdapterHolders() {
	}

	@SuppressLint("ResourceType")
	public static class CardViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;

		public TextView title;

		public TextView subtitle;

		public View card;

		/**
		 * Set by the adapter's initViewHolder, so it is null between construction and that call.
		 */
		public PurchaseBundleAdapter.SelectorClickListener selectorClickListener;

		public CardViewHolder(View view) {
			super(view);
			image = (ImageView) view.findViewById(com.velvitra.lawnapp.R.id.image);
			// The title id comes from the butterknife resource class, matching the id declared in
			// the adapter's card view type.
			title = (TextView) view.findViewById(butterknife.R.id.title);
			subtitle = (TextView) view.findViewById(com.velvitra.lawnapp.R.id.sub_title);
			card = view.findViewById(com.velvitra.lawnapp.R.id.card);
		}
	}

	@SuppressLint("ResourceType")
	public static class FooterViewHolder extends RecyclerView.ViewHolder {

		public PurchaseBundleAdapter.CantFindProgramListener cantFindProgramListener;

		public FooterViewHolder(View view) {
			super(view);
		}
	}
}
