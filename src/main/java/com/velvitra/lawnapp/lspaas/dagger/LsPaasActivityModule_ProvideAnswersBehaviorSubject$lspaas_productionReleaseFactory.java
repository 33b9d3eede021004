/*
 * get() calls the module's provideAnswersBehaviorSubject$lspaas_productionRelease and returns the
 * subject after a null check. The subject carries a Pair of a QuestionGroup and its List of
 * Answer. As a BehaviorSubject, it replays the latest pair to each new subscriber, so a late
 * subscriber still sees the current answers. The module method runs on every get(), and this class
 * holds no subject itself.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import kotlin.Pair;

import rx.subjects.BehaviorSubject;

/**
 * Supplies the answer subject seeded with an empty group. Sharing comes from the component's
 * DoubleCheck, not from this factory.
 */
public final class LsPaasActivityModule_ProvideAnswersBehaviorSubject$lspaas_productionReleaseFactory implements Factory<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> {
  /**
   * The module is the only state kept; no subject is stored here.
   */
  private final LsPaasActivityModule module;

  public LsPaasActivityModule_ProvideAnswersBehaviorSubject$lspaas_productionReleaseFactory(LsPaasActivityModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<Pair<QuestionGroup, List<Answer>>> get() {
    return provideInstance(module);
  }

  /**
   * Static path to the same result for callers without a factory object.
   */
  public static BehaviorSubject<Pair<QuestionGroup, List<Answer>>> provideInstance(LsPaasActivityModule module) {
    return proxyProvideAnswersBehaviorSubject$lspaas_productionRelease(module);
  }

  public static LsPaasActivityModule_ProvideAnswersBehaviorSubject$lspaas_productionReleaseFactory create(LsPaasActivityModule module) {
    return new LsPaasActivityModule_ProvideAnswersBehaviorSubject$lspaas_productionReleaseFactory(module);
  }

  public static BehaviorSubject<Pair<QuestionGroup, List<Answer>>> proxyProvideAnswersBehaviorSubject$lspaas_productionRelease(LsPaasActivityModule instance) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAnswersBehaviorSubject$lspaas_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
