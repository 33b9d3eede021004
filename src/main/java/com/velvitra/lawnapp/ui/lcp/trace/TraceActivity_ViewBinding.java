/*
 * Binds TraceActivity's view fields and click handlers to views found under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity's decor view as that
 * root. Every lookup is required, so a missing id or wrong view type throws with a message naming
 * the field or method. The undo, location and save views get DebouncingOnClickListener, which
 * drops rapid repeat clicks before calling the activity's handler.
 */
package com.velvitra.lawnapp.ui.lcp.trace;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvitra.lawnapp.R;

public class TraceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private TraceActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View btnUndoView;

  private View actionLocationView;

  private View btnSaveView;

  @UiThread
  public TraceActivity_ViewBinding(TraceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceActivity_ViewBinding(final TraceActivity target, View source) {
    this.target = target;

    View view;
    target.headerNote = Utils.findRequiredView(source, R.id.header_note, "field 'headerNote'");
    target.headerNoteTv = Utils.findRequiredViewAsType(source, R.id.header_note_tv, "field 'headerNoteTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.lawn_care_plan_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onUndoClicked'");
    target.btnUndo = view;
    btnUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClicked();
      }
    });
    target.btnSaveLay = Utils.findRequiredView(source, R.id.btn_save_lay, "field 'btnSaveLay'");
    view = Utils.findRequiredView(source, R.id.action_location, "field 'actionLocationFab' and method 'onActionLocationClicked'");
    // castView checks the view's type against the field before assigning it.
    target.actionLocationFab = Utils.castView(view, R.id.action_location, "field 'actionLocationFab'", FloatingActionButton.class);
    actionLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLocationClicked();
      }
    });
    // Save has a listener but no field, so it is kept only in btnSaveView.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerNote = null;
    target.headerNoteTv = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.zipCode = null;
    target.area = null;
    target.btnUndo = null;
    target.btnSaveLay = null;
    target.actionLocationFab = null;

    // Removing the listeners stops a late click from calling into the activity after unbinding.
    btnUndoView.setOnClickListener(null);
    btnUndoView = null;
    actionLocationView.setOnClickListener(null);
    actionLocationView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
