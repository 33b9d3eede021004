/*
 * Looks up the activity's toolbar and search field by id, stores them in its fields, and clears
 * those fields on unbind. A binding lasts from its constructor to a single unbind call; a second
 * unbind throws because the held target is already null.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class LocalStoreActivity_ViewBinding implements Unbinder {
  private LocalStoreActivity target;

  @UiThread
  public LocalStoreActivity_ViewBinding(LocalStoreActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalStoreActivity_ViewBinding(LocalStoreActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchField = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchField = null;
  }
}
