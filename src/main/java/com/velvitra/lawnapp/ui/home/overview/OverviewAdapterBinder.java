/*
 * Callback contract OverviewAdapter fulfils for the delegator: one bindViewHolder overload per
 * holder class, called on every bind with the adapter position, and initViewHolder hooks called
 * once right after a holder is created, with none for season headers.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.view.View;
import android.view.ViewGroup;

public interface OverviewAdapterBinder
{
	void bindViewHolder(OverviewAdapterHolders.HeaderViewHolder viewHolder, int position);


	void bindViewHolder(OverviewAdapterHolders.SeasonHeaderViewHolder viewHolder, int position);


	void bindViewHolder(OverviewAdapterHolders.EntryViewHolder viewHolder, int position);


	void bindViewHolder(OverviewAdapterHolders.EntryLastViewHolder viewHolder, int position);


	void initViewHolder(OverviewAdapterHolders.HeaderViewHolder viewHolder, View view,
			ViewGroup parent);


	void initViewHolder(OverviewAdapterHolders.EntryViewHolder viewHolder, View view,
			ViewGroup parent);


	void initViewHolder(OverviewAdapterHolders.EntryLastViewHolder viewHolder, View view,
			ViewGroup parent);
}
