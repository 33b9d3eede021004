/*
 * Binds SpreaderFragment's six view fields to views found by id under a given root view, and sets
 * them back to null on unbind.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.base.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public class SpreaderFragment_ViewBinding implements Unbinder {
  private SpreaderFragment target;

  @UiThread
  public SpreaderFragment_ViewBinding(SpreaderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the string names
    // the field in that message. The R imported here is the base module's, so header_progress
    // names the app's R in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.headerProgressBar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreaderFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails with the already-cleared error
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.progress = null;
    target.titleText = null;
    target.subtitleText = null;
    target.headerProgressBar = null;
  }
}
