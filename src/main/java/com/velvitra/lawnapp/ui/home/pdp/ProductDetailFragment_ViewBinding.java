/*
 * Connects a ProductDetailFragment to the views of its inflated layout. The constructor looks up
 * each view by id in source, stores most of them in the fragment's fields and attaches seven click
 * listeners that call the fragment's handler methods. The View fields below keep every clicked
 * view, including three the fragment has no field for, so that unbind() can detach each listener.
 * After unbind() the fragment's view fields read null.
 */
package com.velvitra.lawnapp.ui.home.pdp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

/**
 * Binds the fragment's views and its four click handlers. unbind() may run only once.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null value here marks the bindings as
   * already cleared.
   */
  private ProductDetailFragment target;

  /**
   * Kept only so unbind() can detach the click listener; the fragment's image field holds the same
   * view.
   */
  private View viewImage;

  private View viewBtnAction;

  /**
   * This field, viewBtnLocalStore and viewBtnRemove are the only references to their buttons,
   * since the fragment gets a click handler for each but no field.
   */
  private View viewBtnBuyOnline;

  private View viewBtnLocalStore;

  private View viewBtnApplied;

  private View viewBtnSkipped;

  private View viewBtnRemove;

  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description names
    // the field in that error.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onImageClicked'");
    // castView fails if the view found under R.id.image is not an ImageView; the same view then
    // receives the click listener.
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // Each listener is a DebouncingOnClickListener, which debounces rapid repeated taps and calls
    // the fragment method without passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.applyWindow = Utils.findRequiredViewAsType(source, R.id.apply_window, "field 'applyWindow'", TextView.class);
    target.specialNotice = Utils.findRequiredViewAsType(source, R.id.special_notice, "field 'specialNotice'", TextView.class);
    target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.details_container, "field 'detailsContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'actionButton' and method 'onActionClicked'");
    target.actionButton = Utils.castView(view, R.id.btn_action, "field 'actionButton'", Button.class);
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked();
      }
    });
    target.planActions = Utils.findRequiredView(source, R.id.plan_actions, "field 'planActions'");
    view = Utils.findRequiredView(source, R.id.btn_applied, "field 'appliedButton' and method 'onAppliedClicked'");
    // appliedButton and skippedButton are stored as plain View with no cast, so their layout views
    // may be of any View type.
    target.appliedButton = view;
    viewBtnApplied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppliedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skipped, "field 'skippedButton' and method 'onSkippedClicked'");
    target.skippedButton = view;
    viewBtnSkipped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkippedClicked();
      }
    });
    // The description names only the method, because the fragment keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_remove, "method 'onRemoveClicked'");
    viewBtnRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_online, "method 'onBuyOnlineClicked'");
    viewBtnBuyOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyOnlineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local_store, "method 'onLocalStoreClicked'");
    viewBtnLocalStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalStoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind() throw on the check above
    // instead of touching the views again.
    this.target = null;

    target.loadingView = null;
    target.content = null;
    target.image = null;
    target.productName = null;
    target.applyWindow = null;
    target.specialNotice = null;
    target.detailsContainer = null;
    target.actionButton = null;
    target.planActions = null;
    target.appliedButton = null;
    target.skippedButton = null;

    // Removing each listener drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
    viewBtnBuyOnline.setOnClickListener(null);
    viewBtnBuyOnline = null;
    viewBtnLocalStore.setOnClickListener(null);
    viewBtnLocalStore = null;
    viewBtnApplied.setOnClickListener(null);
    viewBtnApplied = null;
    viewBtnSkipped.setOnClickListener(null);
    viewBtnSkipped = null;
    viewBtnRemove.setOnClickListener(null);
    viewBtnRemove = null;
  }
}
