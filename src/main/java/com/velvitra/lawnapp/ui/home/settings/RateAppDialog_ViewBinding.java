/*
 * Connects a RateAppDialog's header, rating bar and two buttons from a view tree, and routes the
 * button clicks to the dialog's send and cancel handlers. RateAppDialog's ButterKnife.bind(this,
 * dialogView) call reaches the two-argument constructor. The one-argument form searches the
 * window's decor view instead. unbind reverses all of it once; a second call throws.
 */
package com.velvitra.lawnapp.ui.home.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class RateAppDialog_ViewBinding implements Unbinder {
  private RateAppDialog target;

  private View btnPositiveView;
  private View btnNegativeView;

  @UiThread
  public RateAppDialog_ViewBinding(RateAppDialog target) {
    // Uses the dialog window's whole decor view as the root that the ids are searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateAppDialog_ViewBinding(final RateAppDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the tree, and the field description goes
    // into the error text.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onBtnPositiveClick'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    // The button view is kept here so unbind can detach its listener after the target's fields
    // have been nulled.
    btnPositiveView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap on Send
    // reaches onBtnPositiveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onBtnNegativeClick'");
    target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", Button.class);
    btnNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnNegativeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateAppDialog target = this.target;
    // Clearing the target first makes a second unbind fail at once instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.ratingBar = null;
    target.btnPositive = null;
    target.btnNegative = null;

    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    btnNegativeView.setOnClickListener(null);
    btnNegativeView = null;
  }
}
