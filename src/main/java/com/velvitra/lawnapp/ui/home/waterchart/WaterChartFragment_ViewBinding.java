/*
 * Binds the fragment's tabs and pager fields to views in the inflated layout, and clears them on
 * unbind. A missing id or wrong view type throws during binding.
 */
package com.velvitra.lawnapp.ui.home.waterchart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvitra.lawnapp.R;

public class WaterChartFragment_ViewBinding implements Unbinder {
  private WaterChartFragment target;

  @UiThread
  public WaterChartFragment_ViewBinding(WaterChartFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterChartFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the destroyed views.
    target.tabs = null;
    target.pager = null;
  }
}
