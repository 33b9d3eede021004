/*
 * Sets LinkAccountsFragment's input method manager and presenter fields from their providers,
 * pulling one value from each per injectMembers call. The fragment triggers this from onCreate.
 */
package com.velvitra.lawnapp.ui.signup;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The dialog is not a BaseFragment, so both of its fields are set here directly.
 */
public final class LinkAccountsFragment_MembersInjector implements MembersInjector<LinkAccountsFragment> {
  private final Provider<InputMethodManager> immProvider;

  private final Provider<LinkAccountsPresenter> presenterProvider;

  public LinkAccountsFragment_MembersInjector(Provider<InputMethodManager> immProvider,
      Provider<LinkAccountsPresenter> presenterProvider) {
    this.immProvider = immProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LinkAccountsFragment> create(
      Provider<InputMethodManager> immProvider, Provider<LinkAccountsPresenter> presenterProvider) {
    return new LinkAccountsFragment_MembersInjector(immProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LinkAccountsFragment instance) {
    injectImm(instance, immProvider.get());
    // The presenter carries the link-requested flag, so whether the dialog starts with a fresh
    // flag depends on this provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectImm(LinkAccountsFragment instance, InputMethodManager imm) {
    // Direct field writes, which need the fragment's fields to be visible in this package.
    instance.imm = imm;
  }

  public static void injectPresenter(LinkAccountsFragment instance,
      LinkAccountsPresenter presenter) {
    instance.presenter = presenter;
  }
}
