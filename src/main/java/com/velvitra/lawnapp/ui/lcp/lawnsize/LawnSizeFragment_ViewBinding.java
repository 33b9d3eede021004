/*
 * Connects a LawnSizeFragment to its layout. The constructor assigns five views to the fragment's
 * fields and sends taps on the trace button to onTraceClicked. unbind() nulls those fields and
 * removes the click listener.
 */
package com.velvitra.lawnapp.ui.lcp.lawnsize;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public class LawnSizeFragment_ViewBinding implements Unbinder {
  private LawnSizeFragment target;

  /**
   * Kept only so that unbind() can detach the click listener from the trace button.
   */
  private View btnTraceView;

  @UiThread
  public LawnSizeFragment_ViewBinding(final LawnSizeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerProgressBar = Utils.findRequiredViewAsType(source, R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.lawnSizeEt = Utils.findRequiredViewAsType(source, R.id.lawn_size_et, "field 'lawnSizeEt'", EditText.class);
    // Because this is a required lookup, a layout without the trace button throws here rather than
    // on the first tap.
    view = Utils.findRequiredView(source, R.id.btn_trace, "method 'onTraceClicked'");
    btnTraceView = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a quick double tap starts the trace screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTraceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnSizeFragment target = this.target;
    // target is cleared first, so a second call to unbind() throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headerProgressBar = null;
    target.titleText = null;
    target.subtitleText = null;
    target.lawnSizeEt = null;

    // Detaching the listener removes its reference to the fragment, which the anonymous class
    // holds.
    btnTraceView.setOnClickListener(null);
    btnTraceView = null;
  }
}
