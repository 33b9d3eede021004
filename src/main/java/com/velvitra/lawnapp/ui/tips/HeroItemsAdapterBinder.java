/*
 * Declares the per-holder init and bind callbacks that the delegator invokes on HeroItemsAdapter.
 */
package com.velvitra.lawnapp.ui.tips;

import android.view.View;
import android.view.ViewGroup;

public interface HeroItemsAdapterBinder {
	 
	 void initViewHolder(HeroItemsAdapterHolders.HeroItemViewHolder holder, View itemView, ViewGroup parent);
	 
	 void bindViewHolder(HeroItemsAdapterHolders.HeroItemViewHolder holder, int position);
	 
 }
