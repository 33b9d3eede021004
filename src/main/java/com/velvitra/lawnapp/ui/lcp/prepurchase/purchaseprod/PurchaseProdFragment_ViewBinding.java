/*
 * Connects the view fields and click handlers of PurchaseProdFragment to a laid-out view. The
 * constructor looks up each view by id in source and fails if one is missing or of the wrong type.
 * It then attaches a click listener for each handler and keeps those views in fields. unbind
 * reverses all of this; it may run only once, after which this object holds no references.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public class PurchaseProdFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private PurchaseProdFragment target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach the listeners.
   */
  private View view2131428036;

  private View view2131428033;

  private View view2131427498;

  private View view2131427548;

  private View view2131428100;

  private View view2131428127;

  private View view2131427536;

  /**
   * Must run on the UI thread.
   */
  @UiThread
  public PurchaseProdFragment_ViewBinding(final PurchaseProdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not the requested class. A layout mismatch therefore fails at bind time rather than
    // as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.headerProgressBar = Utils.findRequiredViewAsType(source, R.id.header_progress, "field 'headerProgressBar'", LcpProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.noProductAvailableTitle = Utils.findRequiredViewAsType(source, R.id.npa_title, "field 'noProductAvailableTitle'", TextView.class);
    target.noProductAvailableSubTitle = Utils.findRequiredViewAsType(source, R.id.npa_sub_title, "field 'noProductAvailableSubTitle'", TextView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchET'", EditText.class);
    // search_cross is both a field and a click target, so it is looked up once, cast, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.search_cross, "field 'searchCross' and method 'clearSearch'");
    target.searchCross = Utils.castView(view, R.id.search_cross, "field 'searchCross'", ImageView.class);
    view2131428036 = view;
    // DebouncingOnClickListener drops clicks that follow another click too closely, so a quick
    // double tap runs clearSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
    target.searchBar = Utils.findRequiredView(source, R.id.search_lay, "field 'searchBar'");
    target.cantFindPopupLay = Utils.findRequiredView(source, R.id.lower_popup_lay, "field 'cantFindPopupLay'");
    target.popupSubTitle = Utils.findRequiredViewAsType(source, R.id.popup_sub_title, "field 'popupSubTitle'", TextView.class);
    target.listCard = Utils.findRequiredView(source, R.id.list_card, "field 'listCard'");
    target.noProductAvailable = Utils.findRequiredView(source, R.id.no_product_available_card, "field 'noProductAvailable'");
    // These views are bound only for their clicks and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.search_bt, "method 'OnSearchButton'");
    view2131428033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSearchButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cant_find, "method 'onCantFindBundle'");
    view2131427498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCantFindBundle();
      }
    });
    view = Utils.findRequiredView(source, R.id.cross_iv, "method 'onCrossPopup'");
    view2131427548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_over_bt, "method 'onStartOverPopup'");
    view2131428100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOverPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_back_bt, "method 'onTakeMeBackButton'");
    view2131428127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeMeBackButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_bt, "method 'onContactUsPopup'");
    view2131427536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsPopup();
      }
    });
  }

  /**
   * Throws if called again after the bindings are cleared; a subclass that overrides it must call
   * super.
   */
  @CallSuper
  @Override
  public void unbind() {
    PurchaseProdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding its views after unbinding; code that uses
    // them after this point gets null.
    target.toolbar = null;
    target.recyclerView = null;
    target.loadingView = null;
    target.headerProgressBar = null;
    target.toolbarTitle = null;
    target.noProductAvailableTitle = null;
    target.noProductAvailableSubTitle = null;
    target.searchET = null;
    target.searchCross = null;
    target.searchBar = null;
    target.cantFindPopupLay = null;
    target.popupSubTitle = null;
    target.listCard = null;
    target.noProductAvailable = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it alive.
    view2131428036.setOnClickListener(null);
    view2131428036 = null;
    view2131428033.setOnClickListener(null);
    view2131428033 = null;
    view2131427498.setOnClickListener(null);
    view2131427498 = null;
    view2131427548.setOnClickListener(null);
    view2131427548 = null;
    view2131428100.setOnClickListener(null);
    view2131428100 = null;
    view2131428127.setOnClickListener(null);
    view2131428127 = null;
    view2131427536.setOnClickListener(null);
    view2131427536 = null;

    this.target = null;
  }
}
