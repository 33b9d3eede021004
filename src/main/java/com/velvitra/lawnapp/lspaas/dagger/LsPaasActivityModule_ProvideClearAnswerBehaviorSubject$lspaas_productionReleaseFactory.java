package com.velvitra.lawnapp.lspaas.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

/**
 * Supplies the subject that carries the id of the question group whose answers are cleared.
 */
public final class LsPaasActivityModule_ProvideClearAnswerBehaviorSubject$lspaas_productionReleaseFactory implements Factory<BehaviorSubject<String>> {
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvideClearAnswerBehaviorSubject$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<String> get() {
    return provideInstance(module);
  }

  public static BehaviorSubject<String> provideInstance(LsPaasActivityModule module) {
    return proxyProvideClearAnswerBehaviorSubject$lspaas_productionRelease(module);
  }

  public static LsPaasActivityModule_ProvideClearAnswerBehaviorSubject$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvideClearAnswerBehaviorSubject$lspaas_productionReleaseFactory(module);
  }

  public static BehaviorSubject<String> proxyProvideClearAnswerBehaviorSubject$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideClearAnswerBehaviorSubject$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
