/*
 * Connects SignupFragment to its inflated layout: the constructor looks up each required id in
 * source, stores the cast view in the fragment's field and, for clickable ids, installs a listener
 * that calls the fragment's click method. The clickable views are also kept here so unbind can
 * detach their listeners after clearing the fragment's fields. unbind may run once only.
 */
package com.velvitra.lawnapp.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class SignupFragment_ViewBinding implements Unbinder {
  private SignupFragment target;

  private View btnCreateAccountView;

  private View btnFacebookView;

  private View btnGoogleView;

  private View btnGuestView;

  private View loginTxtView;

  @UiThread
  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that includes the quoted description when the id is
    // missing from the layout, so a renamed id shows up as soon as the view is bound rather than
    // as a later null.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.newsletter = Utils.findRequiredViewAsType(source, R.id.newsletter, "field 'newsletter'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_create_account, "field 'btnCreateAccount' and method 'onCreateAccountClick'");
    target.btnCreateAccount = Utils.castView(view, R.id.btn_create_account, "field 'btnCreateAccount'", Button.class);
    btnCreateAccountView = view;
    // The debouncing listener ignores further clicks, on this and every other such listener, until
    // the main thread has run again, so a quick double tap starts one sign-up, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClick();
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
    view = Utils.findRequiredView(source, R.id.btn_guest, "field 'btnGuest' and method 'onGuestClick'");
    target.btnGuest = Utils.castView(view, R.id.btn_guest, "field 'btnGuest'", Button.class);
    btnGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClick();
      }
    });
    // No cast is needed because the field is a plain View.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // login_txt has only a click method and no field, so the view is kept here alone for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.login_txt, "method 'onLoginClick'");
    loginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.newsletter = null;
    target.btnCreateAccount = null;
    target.btnFacebook = null;
    target.btnGoogle = null;
    target.btnGuest = null;
    target.progress = null;

    btnCreateAccountView.setOnClickListener(null);
    btnCreateAccountView = null;

    btnFacebookView.setOnClickListener(null);
    btnFacebookView = null;

    btnGoogleView.setOnClickListener(null);
    btnGoogleView = null;

    btnGuestView.setOnClickListener(null);
    btnGuestView = null;

    loginTxtView.setOnClickListener(null);
    loginTxtView = null;
  }
}
