/*
 * Binds ShareLocationFragment's layout: the toolbar goes into the fragment's field, and the share
 * and not-now buttons get debounced click listeners that call the matching handlers. The two
 * clicked views are kept so unbind() can detach their listeners. unbind() works once and throws if
 * called again.
 */
package com.velvitra.lawnapp.ui.sharelocation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class ShareLocationFragment_ViewBinding implements Unbinder {
  private ShareLocationFragment target;

  private View view7f0b00a6;

  private View view7f0b00a5;

  @UiThread
  public ShareLocationFragment_ViewBinding(final ShareLocationFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the layout, naming the field or method in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_share_location, "method 'onShareLocationClick'");
    view7f0b00a6 = view;
    // Debounced, so a rapid second tap does not start a second permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_now, "method 'onNotNowClick'");
    view7f0b00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotNowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind() fails at the null check above.
    this.target = null;

    target.toolbar = null;

    // Detaching drops the anonymous listener, which holds a reference to the fragment.
    view7f0b00a6.setOnClickListener(null);
    view7f0b00a6 = null;
    view7f0b00a5.setOnClickListener(null);
    view7f0b00a5 = null;
  }
}
