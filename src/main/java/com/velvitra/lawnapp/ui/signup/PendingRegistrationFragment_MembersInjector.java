/*
 * Sets PendingRegistrationFragment's presenter from its provider, one value per injectMembers
 * call, which the fragment runs from onCreate.
 */
package com.velvitra.lawnapp.ui.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The dialog is not a BaseFragment, so its presenter is set here directly.
 */
public final class PendingRegistrationFragment_MembersInjector implements MembersInjector<PendingRegistrationFragment> {
  private final Provider<PendingRegistrationPresenter> presenterProvider;

  public PendingRegistrationFragment_MembersInjector(
      Provider<PendingRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; the presenter is fetched at injection time.
   */
  public static MembersInjector<PendingRegistrationFragment> create(
      Provider<PendingRegistrationPresenter> presenterProvider) {
    return new PendingRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PendingRegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PendingRegistrationFragment instance,
      PendingRegistrationPresenter presenter) {
    // Writes the package-private field directly, so this class must share the fragment's package.
    instance.presenter = presenter;
  }
}
