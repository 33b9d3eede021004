/*
 * Binds the fragment's list and loading views from the inflated layout and clears them again on
 * unbind.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class ChooseLawnActionFragment_ViewBinding implements Unbinder {
  private ChooseLawnActionFragment target;

  @UiThread
  public ChooseLawnActionFragment_ViewBinding(ChooseLawnActionFragment target, View source) {
    this.target = target;

    // ButterKnife throws if either id is absent from the layout, and the message names the field.
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLawnActionFragment target = this.target;
    // A second unbind throws, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.loadingView = null;
  }
}
