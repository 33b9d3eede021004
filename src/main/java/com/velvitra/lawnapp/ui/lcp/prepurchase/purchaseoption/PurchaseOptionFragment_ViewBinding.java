/*
 * Binds the views of PurchaseOptionFragment's layout to its fields and clears them again. The
 * constructor looks up each view by id in the given root and fails if a view is absent or of the
 * wrong type. unbind nulls the same fields and may run only once.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.base.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public class PurchaseOptionFragment_ViewBinding implements Unbinder {
  private PurchaseOptionFragment target;

  @UiThread
  public PurchaseOptionFragment_ViewBinding(PurchaseOptionFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // header_progress comes from the app's R class, while the other ids come from the base
    // module's R imported above.
    target.headerProgressBar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOptionFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.loadingView = null;
    target.toolbarTitle = null;
    target.headerProgressBar = null;
  }
}
