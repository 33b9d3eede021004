/*
 * Looks up the lawn name screen's toolbar, title, subtitle and name field in the given view and
 * assigns them to the fragment's fields. unbind() later sets the same fields back to null and may
 * run only once.
 */
package com.velvitra.lawnapp.ui.lcp.lawnname;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class LawnNameFragment_ViewBinding implements Unbinder {
  private LawnNameFragment target;

  @UiThread
  public LawnNameFragment_ViewBinding(LawnNameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.lawnNameEt = Utils.findRequiredViewAsType(source, R.id.lawn_name_et, "field 'lawnNameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleText = null;
    target.subtitleText = null;
    target.lawnNameEt = null;
  }
}
