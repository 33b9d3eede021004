/*
 * Connects PendingRegistrationFragment's message text and its subscribe and no-thanks buttons. The
 * text view goes into the fragment's field, and each button gets a debounced listener calling the
 * matching handler. The button views are kept so unbind() can remove those listeners. unbind()
 * works once and throws on reuse.
 */
package com.velvitra.lawnapp.ui.signup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class PendingRegistrationFragment_ViewBinding implements Unbinder {
  private PendingRegistrationFragment target;

  private View btnSubscribeView;

  private View btnNoThanksView;

  @UiThread
  public PendingRegistrationFragment_ViewBinding(final PendingRegistrationFragment target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.pending_registration_message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'onSubscribeClick'");
    btnSubscribeView = view;
    // Debounced, so a rapid second tap is dropped rather than sending the choice to the presenter
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_thanks, "method 'onNoThanksClick'");
    btnNoThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoThanksClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRegistrationFragment target = this.target;
    // A repeated unbind() fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment keeps no view after unbinding.
    target.message = null;

    btnSubscribeView.setOnClickListener(null);
    btnSubscribeView = null;

    btnNoThanksView.setOnClickListener(null);
    btnNoThanksView = null;
  }
}
