/*
 * Binds GrassTypeFragment's view fields to views found under an inflated layout and clears them
 * again. The constructor looks up each id under the source view and fails if a required view is
 * missing or has the wrong type. unbind nulls the same fields and can succeed only once.
 */
package com.velvitra.lawnapp.ui.lcp.grasstype;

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

public class GrassTypeFragment_ViewBinding implements Unbinder {
  private GrassTypeFragment target;

  @UiThread
  public GrassTypeFragment_ViewBinding(GrassTypeFragment target, View source) {
    this.target = target;

    // The toolbar id comes from the base module's R imported above, and the other ids apart from
    // android's list are qualified with the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listGrassType = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listGrassType'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.loading_view, "field 'loadingView'");
    target.titleText = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.headerProgressBar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrassTypeFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listGrassType = null;
    target.loadingView = null;
    target.titleText = null;
    target.subtitleText = null;
    target.headerProgressBar = null;
  }
}
