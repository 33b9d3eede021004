/*
 * Binds the views of PlanSummaryFragment's layout to its fields and sends create-button clicks to
 * onCreatePlanClick. The constructor looks up each view by id and throws if one is missing or has
 * the wrong type. unbind clears the fields and the click listener, and it can run only once.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class PlanSummaryFragment_ViewBinding implements Unbinder {
  private PlanSummaryFragment target;

  /**
   * Keeps the create button so unbind can remove its listener after the target's field has been
   * nulled.
   */
  private View view7f0b009a;

  @UiThread
  public PlanSummaryFragment_ViewBinding(final PlanSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.btn_create_plan, "field 'createPlanButton' and method 'onCreatePlanClick'");
    target.createPlanButton = view;
    view7f0b009a = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreatePlanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSummaryFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleText = null;
    target.loadingView = null;
    target.createPlanButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f0b009a.setOnClickListener(null);
    view7f0b009a = null;
  }
}
