/*
 * Supplies the BehaviorSubject<Address> from
 * LawnCarePlanActivityModule.provideAddressBehaviorSubject, which needs no other dependency, so
 * the factory holds only the module.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.location.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class LawnCarePlanActivityModule_ProvideAddressBehaviorSubjectFactory
    implements Factory<BehaviorSubject<Address>> {
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideAddressBehaviorSubjectFactory(
      LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Address> get() {
    // No dependencies are resolved; the call goes straight through provideInstance to the module.
    return provideInstance(module);
  }

  public static BehaviorSubject<Address> provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideAddressBehaviorSubject(module);
  }

  public static LawnCarePlanActivityModule_ProvideAddressBehaviorSubjectFactory create(
      LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideAddressBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<Address> proxyProvideAddressBehaviorSubject(
      LawnCarePlanActivityModule instance) {
    // The module method builds a fresh subject with no initial value on each call, so this check
    // passes and get() returns a distinct subject each time.
    return Preconditions.checkNotNull(
        instance.provideAddressBehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
