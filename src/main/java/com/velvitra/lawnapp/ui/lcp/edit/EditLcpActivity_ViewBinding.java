/*
 * Binds the toolbar and RecyclerView of an EditLcpActivity to their views through Butter Knife.
 * unbind clears those references so the activity no longer holds the views once it is torn down.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.base.R;

public class EditLcpActivity_ViewBinding implements Unbinder {
  private EditLcpActivity target;

  @UiThread
  public EditLcpActivity_ViewBinding(EditLcpActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLcpActivity_ViewBinding(EditLcpActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLcpActivity target = this.target;
    // Calling unbind a second time fails fast, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
  }
}
