/*
 * Connects a ZipCodeFragment to its inflated layout and later undoes it. The constructor looks up
 * six views by id and stores them in the fragment's fields, then attaches a debounced click
 * handler to the use-location button. unbind clears those fields and the listener. unbind works
 * only once per instance, because it clears target and throws on a second call.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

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

public class ZipCodeFragment_ViewBinding implements Unbinder {
  private ZipCodeFragment target;

  /**
   * Kept only so unbind can detach the listener; the button has no matching fragment field.
   */
  private View btnUseLocationView;

  @UiThread
  public ZipCodeFragment_ViewBinding(final ZipCodeFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the base module's R class, not this app's. Each required lookup
    // throws if the view is missing or has another type, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerProgressBar = Utils.findRequiredViewAsType(source, R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zip_code_et, "field 'zipCodeEt'", EditText.class);
    // progress is bound as a plain View, so any view type with this id is accepted.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.btn_use_location, "method 'onUseLocationClicked'");
    btnUseLocationView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has processed the
    // first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseLocationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZipCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.headerProgressBar = null;
    target.titleText = null;
    target.subtitleText = null;
    target.zipCodeEt = null;
    target.progress = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    btnUseLocationView.setOnClickListener(null);
    btnUseLocationView = null;
  }
}
