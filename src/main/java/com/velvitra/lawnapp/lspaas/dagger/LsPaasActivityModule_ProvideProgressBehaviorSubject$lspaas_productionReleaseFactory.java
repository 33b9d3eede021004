/*
 * Hands out the module's progress subject of integer pairs: get() passes the module to
 * provideInstance, which calls the proxy, and the proxy asks the module for the subject. Nothing
 * is cached here, so each get() reaches the module again.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import rx.subjects.BehaviorSubject;

/**
 * Supplies the progress subject, seeded with the pair (0, 0).
 */
public final class LsPaasActivityModule_ProvideProgressBehaviorSubject$lspaas_productionReleaseFactory implements Factory<BehaviorSubject<Pair<Integer, Integer>>> {
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvideProgressBehaviorSubject$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Pair<Integer, Integer>> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<Pair<Integer, Integer>> provideInstance(LsPaasActivityModule module) {
    return proxyProvideProgressBehaviorSubject$lspaas_productionRelease(module);
  }

  /**
   * Building the factory only stores the module. The module is not called until the first get().
   */
  public static LsPaasActivityModule_ProvideProgressBehaviorSubject$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvideProgressBehaviorSubject$lspaas_productionReleaseFactory(module);
  }

  public static BehaviorSubject<Pair<Integer, Integer>> proxyProvideProgressBehaviorSubject$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideProgressBehaviorSubject$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
