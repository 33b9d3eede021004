/*
 * Builds ForgotPasswordSuccessFragmentPresenter instances for Dagger from a Gigya provider and a
 * ConnectivityManager provider. get delegates to provideInstance, which asks both providers for a
 * value at each call. create wraps the providers in a new factory, and
 * newForgotPasswordSuccessFragmentPresenter constructs the presenter directly from ready values.
 */
package com.velvitra.lawnapp.ui.login;

import android.net.ConnectivityManager;

import com.gigya.android.sdk.Gigya;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordSuccessFragmentPresenter_Factory implements Factory<ForgotPasswordSuccessFragmentPresenter> {
  private final Provider<Gigya> gigyaProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ForgotPasswordSuccessFragmentPresenter_Factory(Provider<Gigya> gigyaProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.gigyaProvider = gigyaProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ForgotPasswordSuccessFragmentPresenter get() {
    return provideInstance(gigyaProvider, connectivityManagerProvider);
  }

  public static ForgotPasswordSuccessFragmentPresenter provideInstance(
      Provider<Gigya> gigyaProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    // The providers are resolved here, once per presenter, not when the factory is built, so
    // whether instances are shared depends on the providers passed in.
    return new ForgotPasswordSuccessFragmentPresenter(gigyaProvider.get(), connectivityManagerProvider.get());
  }

  public static ForgotPasswordSuccessFragmentPresenter_Factory create(
      Provider<Gigya> gigyaProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ForgotPasswordSuccessFragmentPresenter_Factory(gigyaProvider, connectivityManagerProvider);
  }

  public static ForgotPasswordSuccessFragmentPresenter newForgotPasswordSuccessFragmentPresenter(
      Gigya gigya, ConnectivityManager connectivityManager) {
    return new ForgotPasswordSuccessFragmentPresenter(gigya, connectivityManager);
  }
}
