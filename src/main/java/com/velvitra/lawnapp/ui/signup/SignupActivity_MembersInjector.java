/*
 * Fills the fields SignupActivity inherits from BaseActivity: the app container, the input method
 * manager and the tracking helper. Each injectMembers call reads every provider once and writes
 * the values through the base activity's static injection helpers, in that order. create only
 * wraps the three providers in a new injector.
 */
package com.velvitra.lawnapp.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseActivity_MembersInjector;
import com.velvitra.lawnapp.base.util.AppContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public SignupActivity_MembersInjector(Provider<AppContainer> appContainerProvider,
      Provider<InputMethodManager> immProvider, Provider<TrackingHelper> trackingHelperProvider) {
    this.appContainerProvider = appContainerProvider;
    this.immProvider = immProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<AppContainer> appContainerProvider, Provider<InputMethodManager> immProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new SignupActivity_MembersInjector(appContainerProvider, immProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Providers are read at injection time, so their scoping decides whether this activity shares
    // these objects with others.
    BaseActivity_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
    BaseActivity_MembersInjector.injectImm(instance, immProvider.get());
    BaseActivity_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
