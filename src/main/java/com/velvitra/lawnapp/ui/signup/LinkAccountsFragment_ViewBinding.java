/*
 * Connects LinkAccountsFragment's layout to its fields and click handlers. It finds the message,
 * password form container, password field, link button and provider list, and wires debounced
 * clicks on the link and cancel buttons. The two clicked views are kept so unbind() can detach
 * their listeners after clearing every field. A second unbind() throws.
 */
package com.velvitra.lawnapp.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class LinkAccountsFragment_ViewBinding implements Unbinder {
  private LinkAccountsFragment target;

  private View btnLinkView;

  private View btnCancelView;

  @UiThread
  public LinkAccountsFragment_ViewBinding(final LinkAccountsFragment target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.link_accounts_message, "field 'message'", TextView.class);
    target.siteLinkContainer = Utils.findRequiredView(source, R.id.site_link_container, "field 'siteLinkContainer'");
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // The link button is looked up once and used twice: cast into btnLink, which the password
    // watcher enables, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink' and method 'onLinkClick'");
    // castView throws when the view found is not a Button, naming the field.
    target.btnLink = Utils.castView(view, R.id.btn_link, "field 'btnLink'", Button.class);
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
    // Provider buttons added later into this container get their listeners in the fragment, not
    // here.
    target.socialProviders = Utils.findRequiredViewAsType(source, R.id.social_providers, "field 'socialProviders'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkAccountsFragment target = this.target;
    // A repeated unbind() fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views once its view is destroyed.
    target.message = null;
    target.siteLinkContainer = null;
    target.password = null;
    target.btnLink = null;
    target.socialProviders = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
