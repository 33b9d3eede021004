/*
 * Connects a PrePurchaseFragment to its layout. The constructor assigns the toolbar, progress bar,
 * title and subtitle, and sends the Yes and No buttons to onPurchasedClick and
 * onNotPurchasedClick. unbind() nulls the fields, removes both listeners, and may run only once.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public class PrePurchaseFragment_ViewBinding implements Unbinder {
  private PrePurchaseFragment target;

  /**
   * Holds the Yes button so that unbind() can remove its listener; view7f0b0092 does the same for
   * No.
   */
  private View view7f0b0093;

  private View view7f0b0092;

  @UiThread
  public PrePurchaseFragment_ViewBinding(final PrePurchaseFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerProgressBar = Utils.findRequiredViewAsType(source, R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onPurchasedClick'");
    view7f0b0093 = view;
    // The debouncing listener drops further taps until the current one is handled, so a quick
    // double tap calls the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPurchasedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNotPurchasedClick'");
    view7f0b0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotPurchasedClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePurchaseFragment target = this.target;
    // target is cleared first, so calling unbind() again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headerProgressBar = null;
    target.titleText = null;
    target.subtitleText = null;

    view7f0b0093.setOnClickListener(null);
    view7f0b0093 = null;
    view7f0b0092.setOnClickListener(null);
    view7f0b0092 = null;
  }
}
