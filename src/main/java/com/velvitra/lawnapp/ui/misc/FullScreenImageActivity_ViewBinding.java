/*
 * Connects FullScreenImageActivity to its views. The constructor looks up the image view and the
 * close button under the window's decor view and sends button clicks to onCloseClicked, and unbind
 * undoes both so the activity can be released.
 */
package com.velvitra.lawnapp.ui.misc;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

/**
 * Binds the image and the close click. unbind() may run only once.
 */
public class FullScreenImageActivity_ViewBinding implements Unbinder {
  private FullScreenImageActivity target;

  private View viewCloseButton;

  @UiThread
  public FullScreenImageActivity_ViewBinding(FullScreenImageActivity target) {
    // Both ids must be findable under the decor view when this runs, or the required-view lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenImageActivity_ViewBinding(final FullScreenImageActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when R.id.image is absent or is
    // not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClicked'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
