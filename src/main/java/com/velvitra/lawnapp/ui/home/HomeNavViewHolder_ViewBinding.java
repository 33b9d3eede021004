/*
 * Connects five required views inside a home navigation view holder to click handlers on that
 * holder, and disconnects them again on unbind. The constructor looks up each view by id in the
 * given source view, stores it in a field, and attaches a debouncing listener that calls the
 * matching holder method. unbind clears the target, removes every listener and nulls every stored
 * view. Construction must come before unbind, and unbind may run only once.
 */
package com.velvitra.lawnapp.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvitra.lawnapp.R;

public class HomeNavViewHolder_ViewBinding implements Unbinder {
  private HomeNavViewHolder target;

  /**
   * Each stored view is kept only so unbind can remove its listener; the listeners reference the
   * target, so leaving them attached would keep the holder reachable through the views.
   */
  private View view2131427467;

  private View view2131427468;

  private View view2131427478;

  private View view2131427477;

  private View view2131427900;

  @UiThread
  public HomeNavViewHolder_ViewBinding(final HomeNavViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the handler in that failure message.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    view2131427467 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    view2131427468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "method 'onSignUpClick'");
    view2131427478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onSettingClick'");
    view2131427477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_footer, "method 'onNavFooterClick'");
    view2131427900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavFooterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427467.setOnClickListener(null);
    view2131427467 = null;
    view2131427468.setOnClickListener(null);
    view2131427468 = null;
    view2131427478.setOnClickListener(null);
    view2131427478 = null;
    view2131427477.setOnClickListener(null);
    view2131427477 = null;
    view2131427900.setOnClickListener(null);
    view2131427900 = null;
  }
}
