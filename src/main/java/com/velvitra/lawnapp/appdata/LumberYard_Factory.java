/*
 * Creates LumberYard objects from a provider of the Application, either through an instance whose
 * get() consults that provider on each call, or statically through provideInstance or
 * newLumberYard when the caller already holds a provider or the Application itself.
 */
package com.velvitra.lawnapp.appdata;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LumberYard on every get(); the component's DoubleCheck keeps the single instance.
 */
public final class LumberYard_Factory implements Factory<LumberYard> {
  /**
   * Held unresolved and asked for the Application only inside get(), so nothing is looked up when
   * the factory is constructed.
   */
  private final Provider<Application> applicationProvider;

  public LumberYard_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LumberYard get() {
    return provideInstance(applicationProvider);
  }

  public static LumberYard provideInstance(Provider<Application> applicationProvider) {
    return new LumberYard(applicationProvider.get());
  }

  public static LumberYard_Factory create(Provider<Application> applicationProvider) {
    return new LumberYard_Factory(applicationProvider);
  }

  public static LumberYard newLumberYard(Application application) {
    return new LumberYard(application);
  }
}
