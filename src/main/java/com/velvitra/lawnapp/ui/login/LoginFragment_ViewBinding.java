/*
 * Binds LoginFragment's view fields and click handlers to the inflated layout in one pass. Three
 * buttons are both fields and click targets, the forgot-password and sign-up texts are click
 * targets only, and progress is a field only. Each click target's view is kept in its own field so
 * unbind can detach its debounced listener after the fragment's fields are nulled. unbind works
 * once, and a second call throws.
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

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Each of these five fields mirrors one click target and is used only by unbind to remove its
   * listener.
   */
  private View btnLoginView;

  private View btnFacebookView;

  private View btnGoogleView;

  private View forgotPasswordTxtView;

  private View signupTxtView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // One lookup feeds both the field and the listener, so a missing view reports both members
    // that needed it.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debounced listener forwards to the fragment's package-private handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "field 'btnFacebook' and method 'onFacebookClick'");
    target.btnFacebook = Utils.castView(view, R.id.btn_facebook, "field 'btnFacebook'", Button.class);
    btnFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_google, "field 'btnGoogle' and method 'onGoogleClick'");
    target.btnGoogle = Utils.castView(view, R.id.btn_google, "field 'btnGoogle'", Button.class);
    btnGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
    // progress accepts a view of any type.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // This text has no fragment field. Its view is held only in forgotPasswordTxtView.
    view = Utils.findRequiredView(source, R.id.forgot_password_txt, "method 'onForgotPasswordClick'");
    forgotPasswordTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_txt, "method 'onSignupClick'");
    signupTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.email = null;
    target.password = null;
    target.btnLogin = null;
    target.btnFacebook = null;
    target.btnGoogle = null;
    target.progress = null;

    // The stored views do not depend on the fragment's fields, so listeners can still be removed
    // after those fields are nulled.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    btnFacebookView.setOnClickListener(null);
    btnFacebookView = null;

    btnGoogleView.setOnClickListener(null);
    btnGoogleView = null;

    forgotPasswordTxtView.setOnClickListener(null);
    forgotPasswordTxtView = null;

    signupTxtView.setOnClickListener(null);
    signupTxtView = null;
  }
}
