/*
 * Supplies a BehaviorSubject of LawnState.Builder taken from the held module's provideLawnState.
 * get() forwards through provideInstance to the proxy method, which throws NullPointerException on
 * null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.core.data.model.home.LawnState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

/**
 * Supplies the module's one lawn state subject; every call returns the same instance.
 */
public final class LawnCarePlanActivityModule_ProvideLawnStateFactory implements Factory<BehaviorSubject<LawnState.Builder>> {
  /**
   * The module is the only source of the subject; this factory stores no subject of its own.
   */
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideLawnStateFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<LawnState.Builder> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<LawnState.Builder> provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideLawnState(module);
  }

  public static LawnCarePlanActivityModule_ProvideLawnStateFactory create(LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideLawnStateFactory(module);
  }

  public static BehaviorSubject<LawnState.Builder> proxyProvideLawnState(LawnCarePlanActivityModule instance) {
    // The subject is returned without wrapping, so subscribers and emitters all act on the object
    // the module returned.
    return Preconditions.checkNotNull(instance.provideLawnState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
