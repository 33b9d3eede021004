/*
 * Builds SearchAdapter instances for injection. get takes an Application from the provider on
 * every call and passes it to the constructor, so each call returns a new adapter. create wraps a
 * provider, and newSearchAdapter builds directly from an Application.
 */
package com.velvitra.lawnapp.ui.home.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final Provider<Application> appProvider;

  public SearchAdapter_Factory(Provider<Application> appProvider) {  
    this.appProvider = appProvider;
  }

  @Override
  public SearchAdapter get() {  
    return provideInstance(appProvider);
  }

  public static SearchAdapter provideInstance(Provider<Application> appProvider) {
    return new SearchAdapter(appProvider.get());
  }

  public static SearchAdapter_Factory create(Provider<Application> appProvider) {
    return new SearchAdapter_Factory(appProvider);
  }

  public static SearchAdapter newSearchAdapter(Application app) {
    return new SearchAdapter(app);
  }
}
