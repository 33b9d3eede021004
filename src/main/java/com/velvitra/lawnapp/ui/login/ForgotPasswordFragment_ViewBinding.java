/*
 * Binds the form's e-mail field and send button into the fragment and routes debounced clicks on
 * the button to onSendLinkClick. unbind clears both fields and the listener, and throws if called
 * twice.
 */
package com.velvitra.lawnapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * The same view as btnSendLink. It is kept separately because unbind nulls the fragment's field
   * before detaching the listener.
   */
  private View sendLinkView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // One lookup serves both the field and the click method, so the error message names both
    // members.
    view = Utils.findRequiredView(source, R.id.btn_send_link, "field 'btnSendLink' and method 'onSendLinkClick'");
    // castView throws if the view with this id is not a Button.
    target.btnSendLink = Utils.castView(view, R.id.btn_send_link, "field 'btnSendLink'", Button.class);
    sendLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.btnSendLink = null;

    // Removing the listener drops its reference to the fragment.
    sendLinkView.setOnClickListener(null);
    sendLinkView = null;
  }
}
