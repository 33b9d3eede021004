package com.velvitra.lawnapp.ui.tips;

import android.view.View;
import android.view.ViewGroup;

/**
 * Contract the adapter implements. Every TipsAdapter view type sets initMethod, so each has an
 * initViewHolder, run once per created holder, next to its bindViewHolder.
 */
public interface TipsAdapterBinder {
	 
	 void initViewHolder(TipsAdapterHolders.HeroSectionViewHolder holder, View itemView, ViewGroup parent);
	 
	 void bindViewHolder(TipsAdapterHolders.HeroSectionViewHolder holder, int position);
	 
	 void initViewHolder(TipsAdapterHolders.FeedTabsViewHolder holder, View itemView, ViewGroup parent);
	 
	 void bindViewHolder(TipsAdapterHolders.FeedTabsViewHolder holder, int position);
	 
	 void initViewHolder(TipsAdapterHolders.FeedItemViewHolder holder, View itemView, ViewGroup parent);
	 
	 void bindViewHolder(TipsAdapterHolders.FeedItemViewHolder holder, int position);
	 
	 void initViewHolder(TipsAdapterHolders.ProductCardItemViewHolder holder, View itemView, ViewGroup parent);
	 
	 void bindViewHolder(TipsAdapterHolders.ProductCardItemViewHolder holder, int position);
	 
 }
