package com.velvitra.lawnapp.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvitra.lawnapp.R;

/**
 * The account part of the home menu: who is signed in, log in / sign up for guests, log out for
 * accounts, settings, and the footer that adds another lawn. Clicks are bound by ButterKnife and
 * passed on to the listener.
 */
public class HomeNavViewHolder {

  public interface NavListener {
    void onLoginClick();

    void onSignUpClick();

    void onLogoutClick();

    void onSettingClick();

    void onAddLawnClick();
  }

  private final NavListener listener;
  private final TextView accountText;
  private final View loginButton;
  private final View signUpButton;
  private final View logoutButton;

  public HomeNavViewHolder(View view, NavListener listener) {
    this.listener = listener;
    ButterKnife.bind(this, view);
    accountText = view.findViewById(R.id.nav_account);
    loginButton = view.findViewById(R.id.btn_login);
    signUpButton = view.findViewById(R.id.btn_signup);
    logoutButton = view.findViewById(R.id.btn_logout);
  }

  /**
   * Guests see log in and sign up; signed-in users see their e-mail and log out.
   */
  public void showAccount(boolean isGuest, String email) {
    accountText.setText(isGuest || TextUtils.isEmpty(email) ? accountText.getResources().getString(R.string.home_menu_guest) : email);
    loginButton.setVisibility(isGuest ? View.VISIBLE : View.GONE);
    signUpButton.setVisibility(isGuest ? View.VISIBLE : View.GONE);
    logoutButton.setVisibility(isGuest ? View.GONE : View.VISIBLE);
  }

  void onLoginClick() {
    listener.onLoginClick();
  }

  void onLogoutClick() {
    listener.onLogoutClick();
  }

  void onSignUpClick() {
    listener.onSignUpClick();
  }

  void onSettingClick() {
    listener.onSettingClick();
  }

  void onNavFooterClick() {
    listener.onAddLawnClick();
  }
}
