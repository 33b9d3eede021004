/*
 * Sets and clears LawnActionActivity's toolbar field. The single-argument constructor searches the
 * whole window, so it can find the toolbar only after the content view is in place.
 */
package com.velvitra.lawnapp.ui.home.lawnaction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.base.R;

/**
 * Binds the activity's toolbar. unbind() may run only once.
 */
public class LawnActionActivity_ViewBinding implements Unbinder {
  private LawnActionActivity target;

  @UiThread
  public LawnActionActivity_ViewBinding(LawnActionActivity target) {
    // Views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawnActionActivity_ViewBinding(LawnActionActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the base module's toolbar id or that view is not an appcompat
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
