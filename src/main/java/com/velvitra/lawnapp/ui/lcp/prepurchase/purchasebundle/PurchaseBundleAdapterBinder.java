/*
 * Contract the delegator calls into: one init step for each new card holder, and one bind step per
 * holder class, each bind receiving the adapter position.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.view.View;
import android.view.ViewGroup;

public interface PurchaseBundleAdapterBinder {

	void bindViewHolder(PurchaseBundleAdapterHolders.CardViewHolder holder, int position);

	void initViewHolder(PurchaseBundleAdapterHolders.CardViewHolder holder, View view, ViewGroup parent);

	void bindViewHolder(PurchaseBundleAdapterHolders.FooterViewHolder holder, int position);
}
