/*
 * Binds the fragment's RecyclerView field to the view with id android.R.id.list and clears it
 * again on unbind.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Automatically generated for fragment {@code com.velvitra.lawnapp.ui.home.pdp.localstore.list.StoreListFragment}. 
 */
public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  @UiThread
  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout lacks the id or that view is not
    // a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
