/*
 * Assigns the presenter's shared-preferences field in one of two ways. injectMembers takes the
 * value from the stored provider. The static injectSharedPreferences takes a caller-supplied
 * value, and the presenter's factory calls it right after construction.
 */
package com.velvitra.lawnapp.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeFragmentPresenter's one injected field, the shared preferences.
 */
public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HomeFragmentPresenter_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HomeFragmentPresenter_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(HomeFragmentPresenter instance,
      SharedPreferences sharedPreferences) {
    // This is a direct field write from another class, so the presenter's field cannot be private.
    // A null argument is stored as is.
    instance.sharedPreferences = sharedPreferences;
  }
}
