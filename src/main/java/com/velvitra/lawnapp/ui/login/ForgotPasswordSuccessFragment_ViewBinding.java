/*
 * Binds four views of ForgotPasswordSuccessFragment to its fields with Butter Knife and clears
 * them again. The constructor looks up each id under the given root view and throws if one is
 * missing or has the wrong type. unbind nulls the fields so the fragment stops referring to those
 * views.
 */
package com.velvitra.lawnapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class ForgotPasswordSuccessFragment_ViewBinding implements Unbinder {
  private ForgotPasswordSuccessFragment target;

  @UiThread
  public ForgotPasswordSuccessFragment_ViewBinding(ForgotPasswordSuccessFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the view is absent or is
    // not a Button.
    target.openEmailTxt = Utils.findRequiredViewAsType(source, R.id.open_email_txt, "field 'openEmailTxt'", Button.class);
    target.backLoginTxt = Utils.findRequiredViewAsType(source, R.id.back_login_txt, "field 'backLoginTxt'", Button.class);
    target.sendAgainTxt = Utils.findRequiredViewAsType(source, R.id.send_again_txt, "field 'sendAgainTxt'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordSuccessFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openEmailTxt = null;
    target.backLoginTxt = null;
    target.sendAgainTxt = null;
    target.linearLayout = null;
  }
}
