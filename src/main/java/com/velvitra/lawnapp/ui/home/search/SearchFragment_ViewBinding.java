/*
 * Looks up the result list and the empty-state text under the given root and writes them into the
 * fragment, then nulls both on unbind. A second unbind throws because the target is already
 * cleared.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

/**
 * Binds the fragment's result list and its empty-state text.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // The list is found by the platform id android.R.id.list, not an app id, so the layout must
    // use that id.
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
    // The field name and the resource id differ; the layout has to carry the id no_results_txt.
    target.no_results_text = Utils.findRequiredViewAsType(source, R.id.no_results_txt, "field 'no_results_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.no_results_text = null;
  }
}
