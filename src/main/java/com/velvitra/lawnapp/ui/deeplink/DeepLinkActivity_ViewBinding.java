/*
 * Finds the full-screen loading view by its id in the activity's window and stores it in
 * loadingView. unbind sets that field back to null, and calling it a second time throws.
 */
package com.velvitra.lawnapp.ui.deeplink;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class DeepLinkActivity_ViewBinding implements Unbinder {
  private DeepLinkActivity target;

  @UiThread
  public DeepLinkActivity_ViewBinding(DeepLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeepLinkActivity_ViewBinding(DeepLinkActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in the current layout, so setContentView must run
    // before ButterKnife.bind.
    target.loadingView = Utils.findRequiredView(source, R.id.view_fullscreen_loading, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeepLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
