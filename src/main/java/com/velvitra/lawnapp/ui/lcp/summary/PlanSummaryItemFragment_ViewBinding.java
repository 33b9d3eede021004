/*
 * Looks up the row's icon, title and entry views by id when the binding is built, and throws if
 * any view is missing or has the wrong type. No click listener is set, so unbind only has the
 * three fields to null. Calling unbind a second time throws.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class PlanSummaryItemFragment_ViewBinding implements Unbinder {
  private PlanSummaryItemFragment target;

  @UiThread
  public PlanSummaryItemFragment_ViewBinding(PlanSummaryItemFragment target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.entry = Utils.findRequiredViewAsType(source, R.id.entry, "field 'entry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSummaryItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.entry = null;
  }
}
