/*
 * Assigns the activity's toolbar from its layout and clears it again in unbind(), which throws if
 * called a second time.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class BuyOnlineActivity_ViewBinding implements Unbinder {
  private BuyOnlineActivity target;

  @UiThread
  public BuyOnlineActivity_ViewBinding(BuyOnlineActivity target) {
    // With no view given, the lookup runs over the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyOnlineActivity_ViewBinding(BuyOnlineActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
