/*
 * Connects a PurchaseBundleFragment to its inflated layout. The constructor looks up each required
 * view, stores it in a fragment field and attaches click listeners. Four buttons (cross, start
 * over, take back, contact us) forward to the fragment's handler methods. `unbind` undoes all of
 * this and is valid only once per binding. It clears the fragment's view fields and removes the
 * listeners, so the fragment must not touch those fields after unbinding.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.base.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public class PurchaseBundleFragment_ViewBinding implements Unbinder {
  private PurchaseBundleFragment target;

  /**
   * The four clickable views are kept here only so that `unbind` can detach their listeners later.
   */
  private View view7f0b00dc;

  private View view7f0b0304;

  private View view7f0b031f;

  private View view7f0b00d0;

  @UiThread
  public PurchaseBundleFragment_ViewBinding(final PurchaseBundleFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the view is missing or has the wrong class. The quoted text names
    // the field that needed it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list uses the platform id `android.R.id.list` rather than an app resource id, so the
    // layout must declare that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    // The loading view is stored as a plain View, so no type check is made on it.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // From here the ids come from the app's own R class, whereas the ones above use the imported
    // base module R.
    target.headerProgressBar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
    target.cantFindPopupLay = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.lower_popup_lay, "field 'cantFindPopupLay'");
    target.popupSubTitle = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.popup_sub_title, "field 'popupSubTitle'", TextView.class);
    target.noProductAvailable = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.no_product_available_card, "field 'noProductAvailable'");
    target.noProgramAvailableTitle = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.npa_title, "field 'noProgramAvailableTitle'", TextView.class);
    target.noProgramAvailableSubTitle = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.R.id.npa_sub_title, "field 'noProgramAvailableSubTitle'", TextView.class);
    // The local `view` is reused for each button. Each button is saved to its field before its
    // listener is set, so `unbind` can reach every button that got a listener.
    view = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.cross_iv, "method 'onCrossPopup'");
    view7f0b00dc = view;
    // The debouncing listener drops clicks that arrive in quick succession and forwards the
    // accepted ones through `doClick` to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCrossPopup();
      }
    });
    view = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.start_over_bt, "method 'onStartOverPopup'");
    view7f0b0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartOverPopup();
      }
    });
    view = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.take_back_bt, "method 'onTakeMeBackButton'");
    view7f0b031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTakeMeBackButton();
      }
    });
    view = Utils.findRequiredView(source, com.velvitra.lawnapp.R.id.contact_us_bt, "method 'onContactUsPopup'");
    view7f0b00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContactUsPopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // `target` is copied and the field cleared before anything else, so a second `unbind` call
    // finds null and throws instead of clearing twice.
    PurchaseBundleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.loadingView = null;
    target.toolbarTitle = null;
    target.headerProgressBar = null;
    target.cantFindPopupLay = null;
    target.popupSubTitle = null;
    target.noProductAvailable = null;
    target.noProgramAvailableTitle = null;
    target.noProgramAvailableSubTitle = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // fragment no longer calls back into it.
    view7f0b00dc.setOnClickListener(null);
    view7f0b00dc = null;
    view7f0b0304.setOnClickListener(null);
    view7f0b0304 = null;
    view7f0b031f.setOnClickListener(null);
    view7f0b031f = null;
    view7f0b00d0.setOnClickListener(null);
    view7f0b00d0 = null;
  }
}
