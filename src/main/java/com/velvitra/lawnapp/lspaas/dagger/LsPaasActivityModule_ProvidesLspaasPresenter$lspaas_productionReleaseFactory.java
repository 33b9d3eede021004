/*
 * Creates the quiz presenter from the module and nine dependencies. Three are behavior subjects:
 * question group with answers, integer-pair progress, and string clear-answer. The others are the
 * session manager, local database, Lspaas client, Picasso, the Application and the tracking
 * helper. get() passes the stored providers to provideInstance, which reads each provider once in
 * that order and hands the values to the proxy. The proxy calls the module and throws if it
 * returns null. Two get() calls therefore mean two module calls and two presenters.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import android.app.Application;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.core.data.model.lspaas.Answer;
import com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup;
import com.velvitra.lawnapp.database.LspaasDatabase;
import com.velvitra.lawnapp.lspaas.ui.LspaasPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import rx.subjects.BehaviorSubject;

/**
 * Builds a new quiz presenter on every get(). The subjects it receives are shared only when their
 * providers are scoped.
 */
public final class LsPaasActivityModule_ProvidesLspaasPresenter$lspaas_productionReleaseFactory implements Factory<LspaasPresenter> {
  private final LsPaasActivityModule module;

  /**
   * These three subject providers have the same types that the question and slider fragment
   * injectors read. The presenter and a fragment see each other's emissions only if both are given
   * the same subject object.
   */
  private final Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider;

  private final Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider;

  private final Provider<BehaviorSubject<String>> clearAnswerSubjectProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LspaasDatabase> lspaasDatabaseProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * An Application is passed rather than an Activity, so the presenter receives the app-wide
   * context.
   */
  private final Provider<Application> appProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Stores all ten arguments without reading any provider, so building the factory has no effect
   * on the dependencies.
   */
  public LsPaasActivityModule_ProvidesLspaasPresenter$lspaas_productionReleaseFactory(LsPaasActivityModule module,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasDatabase> lspaasDatabaseProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<Picasso> picassoProvider,
      Provider<Application> appProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.module = module;
    this.answerSubjectProvider = answerSubjectProvider;
    this.progressSubjectProvider = progressSubjectProvider;
    this.clearAnswerSubjectProvider = clearAnswerSubjectProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lspaasDatabaseProvider = lspaasDatabaseProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
    this.picassoProvider = picassoProvider;
    this.appProvider = appProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Each call builds a new presenter and reads every provider again. Any unscoped binding
   * therefore supplies fresh objects on every call.
   */
  @Override
  public LspaasPresenter get() {
    return provideInstance(module, answerSubjectProvider, progressSubjectProvider, clearAnswerSubjectProvider, sessionManagerProvider, lspaasDatabaseProvider, lspaasApiClientProvider, picassoProvider, appProvider, trackingHelperProvider);
  }

  public static LspaasPresenter provideInstance(LsPaasActivityModule module,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasDatabase> lspaasDatabaseProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<Picasso> picassoProvider,
      Provider<Application> appProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // Providers are read left to right, and an exception from one stops the rest. For example, a
    // failing database provider means the Lspaas client, Picasso, Application and tracking
    // providers are never read and the module is not called.
    return proxyProvidesLspaasPresenter$lspaas_productionRelease(module, answerSubjectProvider.get(), progressSubjectProvider.get(), clearAnswerSubjectProvider.get(), sessionManagerProvider.get(), lspaasDatabaseProvider.get(), lspaasApiClientProvider.get(), picassoProvider.get(), appProvider.get(), trackingHelperProvider.get());
  }

  /**
   * The argument list matches the constructor and provideInstance. The three subject providers
   * differ only in their type arguments, so swapping two of them still fails to compile.
   */
  public static LsPaasActivityModule_ProvidesLspaasPresenter$lspaas_productionReleaseFactory create(LsPaasActivityModule module,
      Provider<BehaviorSubject<Pair<QuestionGroup, List<Answer>>>> answerSubjectProvider,
      Provider<BehaviorSubject<Pair<Integer, Integer>>> progressSubjectProvider,
      Provider<BehaviorSubject<String>> clearAnswerSubjectProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasDatabase> lspaasDatabaseProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<Picasso> picassoProvider,
      Provider<Application> appProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new LsPaasActivityModule_ProvidesLspaasPresenter$lspaas_productionReleaseFactory(module, answerSubjectProvider, progressSubjectProvider, clearAnswerSubjectProvider, sessionManagerProvider, lspaasDatabaseProvider, lspaasApiClientProvider, picassoProvider, appProvider, trackingHelperProvider);
  }

  /**
   * Takes resolved values, so callers can build a presenter with chosen subjects without any
   * providers. The null check on the module's result still applies.
   */
  public static LspaasPresenter proxyProvidesLspaasPresenter$lspaas_productionRelease(LsPaasActivityModule instance,
      BehaviorSubject<Pair<QuestionGroup, List<Answer>>> answerSubject,
      BehaviorSubject<Pair<Integer, Integer>> progressSubject,
      BehaviorSubject<String> clearAnswerSubject,
      SessionManager sessionManager,
      LspaasDatabase lspaasDatabase,
      LspaasApiClient lspaasApiClient,
      Picasso picasso,
      Application app,
      TrackingHelper trackingHelper) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesLspaasPresenter$lspaas_productionRelease(answerSubject, progressSubject, clearAnswerSubject, sessionManager, lspaasDatabase, lspaasApiClient, picasso, app, trackingHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
