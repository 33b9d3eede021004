/*
 * Binds the completion dialog's image view into its image field and connects the positive button
 * to the dismiss handler. unbind nulls that field, removes the listener and forbids a second call.
 * The one-argument constructor searches the dialog window's decor view instead of a supplied view.
 */
package com.velvitra.lawnapp.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public final class TaskCompletedDialog_ViewBinding implements Unbinder {
  private TaskCompletedDialog target;

  private View view2131427471;

  @UiThread
  public TaskCompletedDialog_ViewBinding(TaskCompletedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCompletedDialog_ViewBinding(final TaskCompletedDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view found is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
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
    // The local copy keeps the target reachable for clearing image after the field is nulled two
    // lines below.
    TaskCompletedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    view2131427471.setOnClickListener(null);
    view2131427471 = null;
  }
}
