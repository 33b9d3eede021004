/*
 * Looks up the fragment's progress view and RecyclerView in an inflated layout, and clears them
 * again on unbind.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class BuyOnlineFragment_ViewBinding implements Unbinder {
  private BuyOnlineFragment target;

  @UiThread
  public BuyOnlineFragment_ViewBinding(BuyOnlineFragment target, View source) {
    this.target = target;

    // findRequiredView fails when an id is absent, and the list view must also be a RecyclerView.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOnlineFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.list = null;
  }
}
