/*
 * Adapts LawnCarePlanActivityModule.provideSearchBehaviorSubject, which takes no arguments, to
 * Dagger's Factory interface. get() goes through provideInstance to
 * proxyProvideSearchBehaviorSubject, which calls the module and rejects null.
 */
package com.velvitra.lawnapp.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

/**
 * The module method creates a new, empty subject on each call.
 */
public final class LawnCarePlanActivityModule_ProvideSearchBehaviorSubjectFactory implements Factory<BehaviorSubject<String>> {
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideSearchBehaviorSubjectFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<String> get() {
    // This factory stores no subject. Whether two injection sites share one subject depends on the
    // module method and on any scoping the component wraps around this factory.
    return provideInstance(module);
  }

  public static BehaviorSubject<String> provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideSearchBehaviorSubject(module);
  }

  public static LawnCarePlanActivityModule_ProvideSearchBehaviorSubjectFactory create(LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideSearchBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<String> proxyProvideSearchBehaviorSubject(LawnCarePlanActivityModule instance) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
