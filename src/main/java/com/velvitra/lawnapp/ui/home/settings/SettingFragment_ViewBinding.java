/*
 * Looks up the settings screen's views in an inflated layout, stores them in SettingFragment's
 * fields, and clears those fields again on unbind. The ids come from three R classes plus the
 * platform's android.R.id.list, so the layout must contain every one of them.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvitra.lawnapp.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing, and the typed variants also throw if the
    // view has another class; the quoted field name appears in that error.
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // These five fields are stored as plain View, so no class check is made for them.
    target.retakeBtn = Utils.findRequiredView(source, R.id.retakeBtn, "field 'retakeBtn'");
    target.crossIv = Utils.findRequiredView(source, R.id.cross_iv, "field 'crossIv'");
    target.containerInfoPopup = Utils.findRequiredView(source, R.id.container_info_popup, "field 'containerInfoPopup'");
    target.backBtn = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.lspaas.R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Unbinding twice throws here; target is dropped before the fields are nulled, so this binding
    // no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.progress = null;
    target.versionTv = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.retakeBtn = null;
    target.crossIv = null;
    target.containerInfoPopup = null;
    target.backBtn = null;
    target.collapsingToolbarLayout = null;
  }
}
