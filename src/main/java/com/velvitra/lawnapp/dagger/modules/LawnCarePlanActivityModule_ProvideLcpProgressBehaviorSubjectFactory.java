/*
 * Exposes a BehaviorSubject of LcpProgress from the held LawnCarePlanActivityModule. Each get()
 * runs provideInstance and then the proxy method, which calls provideLcpProgressBehaviorSubject
 * and throws NullPointerException if it yields null.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.core.data.model.lcp.LcpProgress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

/**
 * The module method creates a new subject, seeded with a fresh LcpProgress, on each call.
 */
public final class LawnCarePlanActivityModule_ProvideLcpProgressBehaviorSubjectFactory implements Factory<BehaviorSubject<LcpProgress>> {
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideLcpProgressBehaviorSubjectFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<LcpProgress> get() {
    // Because the factory keeps no subject, two get() calls yield whatever two module calls yield.
    return provideInstance(module);
  }

  public static BehaviorSubject<LcpProgress> provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideLcpProgressBehaviorSubject(module);
  }

  public static LawnCarePlanActivityModule_ProvideLcpProgressBehaviorSubjectFactory create(LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideLcpProgressBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<LcpProgress> proxyProvideLcpProgressBehaviorSubject(LawnCarePlanActivityModule instance) {
    // A BehaviorSubject replays its latest value to new subscribers, so each consumer of a
    // returned subject sees its current progress on subscribe.
    return Preconditions.checkNotNull(instance.provideLcpProgressBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
