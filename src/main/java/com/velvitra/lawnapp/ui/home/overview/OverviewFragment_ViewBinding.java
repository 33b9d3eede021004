/*
 * Binds OverviewFragment's view fields to views looked up by id under a root view, and clears them
 * on unbind. findRequiredView and findRequiredViewAsType throw when an id is missing or has the
 * wrong type, naming the field in the message.
 */
package com.velvitra.lawnapp.ui.home.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class OverviewFragment_ViewBinding implements Unbinder
{

	private OverviewFragment target;

	@UiThread
	public OverviewFragment_ViewBinding(OverviewFragment target, View source)
	{

		this.target = target;

		target.list = Utils.findRequiredViewAsType(source, R.id.overview_list,
				"field 'list'", RecyclerView.class);
		target.overviewSummaryView = Utils.findRequiredView(source, R.id.empty_overview_summary,
				"field 'overviewSummaryView'");
		target.summaryText = Utils.findRequiredViewAsType(source, R.id.summary,
				"field 'summaryText'", TextView.class);
		target.titleText = Utils.findRequiredViewAsType(source, R.id.title,
				"field 'titleText'", TextView.class);
		target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow,
			"field 'arrowImageView'", ImageView.class);
		target.historyLink = Utils.findRequiredViewAsType(source, R.id.historyLink,
			"field 'historyLink'", TextView.class);

	}


	@Override
	@CallSuper
	public void unbind()
	{

		OverviewFragment target = this.target;
		// unbind works once; a second call finds target null and throws.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Target is cleared before the fields, so a repeated unbind is detected even though the
		// fields are nulled after it.
		this.target = null;

		// Nulling the fields drops the fragment's references to views of a view that is gone.
		target.list = null;
		target.overviewSummaryView = null;
		target.summaryText = null;
		target.titleText = null;
		target.arrowImageView = null;
		target.historyLink = null;
	}
}
