/*
 * Binds HomeFragment's view fields from an inflated layout when constructed and releases them in
 * unbind. The binding keeps the fragment as its target until then, and that reference tells unbind
 * whether it has already run.
 */
package com.velvitra.lawnapp.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvitra.lawnapp.R;

/**
 * Looks up the dashboard's app bar, header, tabs, pager, loading indicator and add bar, then clears
 * them again on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all eight ids.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.home_app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'toolbar'", Toolbar.class);
    target.lawnName = Utils.findRequiredViewAsType(source, R.id.home_lawn_name, "field 'lawnName'", TextView.class);
    target.season = Utils.findRequiredViewAsType(source, R.id.home_season, "field 'season'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'pager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.home_loading, "field 'loading'", ProgressBar.class);
    target.addBar = Utils.findRequiredViewAsType(source, R.id.home_add_bar, "field 'addBar'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds the target cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that reaches them once unbound must
    // check first.
    target.appBar = null;
    target.toolbar = null;
    target.lawnName = null;
    target.season = null;
    target.tabs = null;
    target.pager = null;
    target.loading = null;
    target.addBar = null;
  }
}
