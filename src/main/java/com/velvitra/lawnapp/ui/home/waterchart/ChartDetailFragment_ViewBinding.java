/*
 * Binds the fragment's description and list fields to views in the inflated layout, and clears
 * them on unbind. findRequiredViewAsType throws if either id is missing or the view has another
 * type.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class ChartDetailFragment_ViewBinding implements Unbinder {
  private ChartDetailFragment target;

  @UiThread
  public ChartDetailFragment_ViewBinding(ChartDetailFragment target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.chart_description, "field 'description'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.chart_list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartDetailFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.description = null;
    target.list = null;
  }
}
