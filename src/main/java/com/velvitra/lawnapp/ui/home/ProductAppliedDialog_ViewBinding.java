/*
 * Connects the applied dialog's positive button to its dismiss handler and disconnects it on
 * unbind. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one searches a given view, which is the form ButterKnife.bind(this, dialogView)
 * uses. unbind may run only once.
 */
package com.velvitra.lawnapp.ui.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public final class ProductAppliedDialog_ViewBinding implements Unbinder {
  private ProductAppliedDialog target;

  private View view2131427471;

  @UiThread
  public ProductAppliedDialog_ViewBinding(ProductAppliedDialog target) {
    // Searching the decor view requires the button to already be inside the dialog window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAppliedDialog_ViewBinding(final ProductAppliedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'onDialogBtnPositiveClicked'");
    view2131427471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogBtnPositiveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427471.setOnClickListener(null);
    view2131427471 = null;
  }
}
