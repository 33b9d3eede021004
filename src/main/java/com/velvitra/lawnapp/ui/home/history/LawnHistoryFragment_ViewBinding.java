/*
 * Connects a LawnHistoryFragment to the views of its inflated layout and undoes that when the view
 * is torn down. The constructor must receive a root view that contains every required id. Each
 * lookup throws if the id is missing or the view has another type, and the message names the
 * field. The try_again view is also kept in viewTryAgain, so unbind can still detach its listener
 * after the fragment's own field has been nulled.
 */
package com.velvitra.lawnapp.ui.home.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

/**
 * Looks up the history screen's views and wires try_again to onTryAgainClicked; unbind() clears
 * both again and may run only once.
 */
public class LawnHistoryFragment_ViewBinding implements Unbinder {
  private LawnHistoryFragment target;

  private View viewTryAgain;

  @UiThread
  public LawnHistoryFragment_ViewBinding(final LawnHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.lawnHistoryRv = Utils.findRequiredViewAsType(source, R.id.lawn_history_rv, "field 'lawnHistoryRv'", RecyclerView.class);
    target.lawnNameRv = Utils.findRequiredViewAsType(source, R.id.lawn_name_rv, "field 'lawnNameRv'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.noHistoryFoundContainer = Utils.findRequiredViewAsType(source, R.id.no_history_found_container, "field 'noHistoryFoundContainer'", ConstraintLayout.class);
    // The toolbar id comes from the base module's R, not from this app module's R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.velvitra.lawnapp.base.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorMessageContainer = Utils.findRequiredViewAsType(source, R.id.error_message_container, "field 'errorMessageContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.try_again, "field 'tryAgain' and method 'onTryAgainClicked'");
    target.tryAgain = Utils.castView(view, R.id.try_again, "field 'tryAgain'", Button.class);
    viewTryAgain = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClicked();
      }
    });
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling the fields twice.
    this.target = null;

    target.lawnHistoryRv = null;
    target.lawnNameRv = null;
    target.loader = null;
    target.noHistoryFoundContainer = null;
    target.toolbar = null;
    target.errorMessageContainer = null;
    target.tryAgain = null;
    target.backBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep.
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
