/*
 * Groups the four overview list view holders, each looking up its child views once in its
 * constructor so binding can reuse the references. Entry and last-entry holders have identical
 * fields and view ids and differ only in class, which lets the delegator give them different
 * layouts and bind overloads. Listener fields are public and not assigned here.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class OverviewAdapterHolders
{


	/**
	 * The class only groups nested holder types, so it is never instantiated.
	 */
	private OverviewAdapterHolders()
	{

		// private constructor
	}

	@SuppressLint("ResourceType")
	public static class EntryLastViewHolder extends RecyclerView.ViewHolder
	{

		/**
		 * Not assigned in this class; stays null until the adapter sets it.
		 */
		public OverviewAdapter.PositionClickListener clickListener;

		public View content;
		public TextView tag;
		public TextView addedByMe;
		public TextView title;
		public ImageView taskIconImage;
		public TextView descriptionTxt;
		public TextView dateRange;


		public EntryLastViewHolder(View view)
		{

			super(view);

			// Kept as a plain View, without a cast, so whatever widget carries the content id is
			// accepted.
			content = view.findViewById(R.id.content);
			tag = (TextView) view.findViewById(R.id.tag);
			addedByMe = (TextView) view.findViewById(R.id.user_added_activity);
			title = (TextView) view.findViewById(R.id.title);
			taskIconImage = (ImageView) view.findViewById(R.id.task_icon_image);
			descriptionTxt = (TextView) view.findViewById(R.id.description_txt);
			dateRange = (TextView) view.findViewById(R.id.date_range);
		}
	}

	@SuppressLint("ResourceType")
	public static class EntryViewHolder extends RecyclerView.ViewHolder
	{

		/**
		 * Same role as in EntryLastViewHolder: null until the adapter assigns it.
		 */
		public OverviewAdapter.PositionClickListener clickListener;

		public View content;
		public TextView tag;
		public TextView addedByMe;
		public TextView title;
		public ImageView taskIconImage;
		public TextView descriptionTxt;
		public TextView dateRange;


		public EntryViewHolder(View view)
		{

			super(view);

			content = view.findViewById(R.id.content);
			tag = (TextView) view.findViewById(R.id.tag);
			addedByMe = (TextView) view.findViewById(R.id.user_added_activity);
			title = (TextView) view.findViewById(R.id.title);
			taskIconImage = (ImageView) view.findViewById(R.id.task_icon_image);
			descriptionTxt = (TextView) view.findViewById(R.id.description_txt);
			dateRange = (TextView) view.findViewById(R.id.date_range);
		}
	}

	@SuppressLint("ResourceType")
	public static class HeaderViewHolder extends RecyclerView.ViewHolder
	{

		/**
		 * Not assigned here; null until set from outside.
		 */
		public View.OnClickListener headerClickListener;

		/**
		 * Defaults to false; nothing in this class changes it.
		 */
		public boolean isEnabled;
		public TextView title;
		public TextView summary;
		public ImageView arrow;


		public HeaderViewHolder(View view)
		{

			super(view);

			title = (TextView) view.findViewById(R.id.title);
			summary = (TextView) view.findViewById(R.id.summary);
			arrow = (ImageView) view.findViewById(R.id.arrow);
		}
	}

	@SuppressLint("ResourceType")
	public static class SeasonHeaderViewHolder extends RecyclerView.ViewHolder
	{

		public TextView title;
		public TextView dateRange;


		public SeasonHeaderViewHolder(View view)
		{

			super(view);

			// A season header holds only a title and a date range: no arrow, summary or listener.
			title = (TextView) view.findViewById(R.id.title);
			dateRange = (TextView) view.findViewById(R.id.date_range);
		}
	}

}
