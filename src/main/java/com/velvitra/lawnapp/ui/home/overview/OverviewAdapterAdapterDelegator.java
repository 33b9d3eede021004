/*
 * Routes an annotated RecyclerView adapter's view-creation and binding calls for the overview
 * list. Creation picks a layout and holder class from the integer view type, then has the
 * adapter's OverviewAdapterBinder side initialise the holder, except for season headers. Binding
 * dispatches on the holder's runtime class to the matching bindViewHolder overload. The adapter
 * passed in must be an OverviewAdapter, for its inflater, and also an OverviewAdapterBinder.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.velvitra.lawnapp.R;

public class OverviewAdapterAdapterDelegator implements SupportRecyclerAdapterDelegator
{


	@Override
	public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapterArg)
	{

		// Fails with a RuntimeException naming both types, instead of a ClassCastException at the
		// first binder cast below.
		if (!(adapterArg instanceof OverviewAdapterBinder))
		{
			throw new RuntimeException("The adapter class "
					+ OverviewAdapter.class.getSimpleName() + " must implement "
					+ "the binder interface " + OverviewAdapterBinder.class.getSimpleName() + " ");
		}
	}


	@SuppressLint("ResourceType")
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapterArg,
			ViewGroup parent, int viewType)
	{
		OverviewAdapter adapter = ((OverviewAdapter) adapterArg);
		// Accepted view types are 0, 1, 4 and 10; any other value falls through to the
		// IllegalArgumentException at the end.
		if (viewType == 0)
		{
			// attachToRoot is false because RecyclerView attaches item views itself; the parent is
			// still passed so layout params resolve.
			View v = adapter.getInflater().inflate(R.layout.item_header_overview, parent, false);
			OverviewAdapterHolders.HeaderViewHolder vh =
					new OverviewAdapterHolders.HeaderViewHolder(v);
			((OverviewAdapterBinder) adapterArg).initViewHolder(vh, v, parent);
			return vh;
		}
		else if (viewType == 1)
		{
			// Season headers are the one holder with no initViewHolder call, and the binder
			// interface has no init overload for them.
			View v = adapter.getInflater().inflate(R.layout.item_header_overview_season, parent, false);
			OverviewAdapterHolders.SeasonHeaderViewHolder vh =
					new OverviewAdapterHolders.SeasonHeaderViewHolder(v);
			return vh;
		}
		else if (viewType == 4)
		{
			View v = adapter.getInflater().inflate(R.layout.item_overview, parent, false);
			OverviewAdapterHolders.EntryViewHolder vh = new OverviewAdapterHolders.EntryViewHolder(v);
			((OverviewAdapterBinder) adapterArg).initViewHolder(vh, v, parent);
			return vh;
		}
		else if (viewType == 10)
		{
			View v = adapter.getInflater().inflate(R.layout.item_overview_last, parent, false);
			OverviewAdapterHolders.EntryLastViewHolder vh =
					new OverviewAdapterHolders.EntryLastViewHolder(v);
			((OverviewAdapterBinder) adapterArg).initViewHolder(vh, v, parent);
			return vh;
		}

		throw new IllegalArgumentException("Unknown view type " + viewType);
	}


	@Override
	public void onBindViewHolder(SupportAnnotatedAdapter adapterArg, RecyclerView.ViewHolder holder,
			int position)
	{
		OverviewAdapterBinder binder = ((OverviewAdapterBinder) adapterArg);
		// Dispatch is by holder class, not view type, and the position is passed on unchanged to
		// the matching overload.
		if (holder instanceof OverviewAdapterHolders.HeaderViewHolder)
		{
			binder.bindViewHolder(((OverviewAdapterHolders.HeaderViewHolder) holder), position);
		}
		else if (holder instanceof OverviewAdapterHolders.SeasonHeaderViewHolder)
		{
			binder.bindViewHolder(((OverviewAdapterHolders.SeasonHeaderViewHolder) holder), position);
		}
		else if (holder instanceof OverviewAdapterHolders.EntryViewHolder)
		{
			binder.bindViewHolder(((OverviewAdapterHolders.EntryViewHolder) holder), position);
		}
		else if (holder instanceof OverviewAdapterHolders.EntryLastViewHolder)
		{
			binder.bindViewHolder(((OverviewAdapterHolders.EntryLastViewHolder) holder), position);
		}
		else
		{
			throw new IllegalArgumentException(
					"Binder method not found for unknown viewholder class "
							+ holder.toString());
		}
	}


	@Override
	public int getViewTypeCount()
	{

		// Four matches the four view types handled in onCreateViewHolder, even though their values
		// (0, 1, 4, 10) are not contiguous.
		return 4;
	}

}
