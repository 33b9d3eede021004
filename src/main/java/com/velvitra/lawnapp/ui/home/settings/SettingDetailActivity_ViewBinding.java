/*
 * Connects SettingDetailActivity's annotated view fields and click methods to its layout. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up the
 * toolbar, the list and the feedback popup, failing if any is missing, and attaches debounced
 * click listeners for the close icon and the ask-us button. unbind undoes all of this once and
 * clears the target.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.base.R;

public class SettingDetailActivity_ViewBinding implements Unbinder {
  private SettingDetailActivity target;

  /**
   * Kept so unbind can remove the close icon's listener.
   */
  private View view2131427548;

  private View view2131427421;

  @UiThread
  public SettingDetailActivity_ViewBinding(SettingDetailActivity target) {
    // Searches the whole window, so it has to run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDetailActivity_ViewBinding(final SettingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'list'", RecyclerView.class);
    target.feedbackHelpLay = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.feedback_popup_lay, "field 'feedbackHelpLay'");
    // A missing id raises an error here that names the field or method, rather than failing later
    // at first use.
    view = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.cross_iv, "method 'onCrossPopup'");
    view2131427548 = view;
    // Debounced listeners keep a rapid double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossPopup();
      }
    });
    view = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.ask_us_bt, "method 'onAskUsButton'");
    view2131427421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskUsButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.feedbackHelpLay = null;

    view2131427548.setOnClickListener(null);
    view2131427548 = null;
    view2131427421.setOnClickListener(null);
    view2131427421 = null;
  }
}
