/*
 * Builds the quiz-complete presenter from the module and four dependencies. get() hands its stored
 * providers to provideInstance. provideInstance reads one value from each provider in parameter
 * order: Lspaas client, Velvitra client, session manager, then the AppsFlyer helper. It passes
 * them to the proxy, which calls the module and rejects a null result. The factory keeps no
 * instance of its own, so any sharing depends only on what the providers return.
 */
package com.velvitra.lawnapp.lspaas.dagger;

import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.lspaas.ui.quizcomplete.QuizCompleteFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new quiz-complete presenter on every get() from the four providers.
 */
public final class LsPaasActivityModule_ProvideQuizCompletePresenter$lspaas_productionReleaseFactory implements Factory<QuizCompleteFragmentPresenter> {
  /**
   * The module whose provideQuizCompletePresenter method does the actual construction.
   */
  private final LsPaasActivityModule module;

  /**
   * Providers are stored rather than values, so each dependency is resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  private final Provider<VelvitraApiClient> velvitraApiClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  public LsPaasActivityModule_ProvideQuizCompletePresenter$lspaas_productionReleaseFactory(LsPaasActivityModule module,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<VelvitraApiClient> velvitraApiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    this.module = module;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
    this.velvitraApiClientProvider = velvitraApiClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
  }

  @Override
  public QuizCompleteFragmentPresenter get() {
    return provideInstance(module, lspaasApiClientProvider, velvitraApiClientProvider, sessionManagerProvider, appsFlyerTrackingHelperProvider);
  }

  public static QuizCompleteFragmentPresenter provideInstance(LsPaasActivityModule module,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<VelvitraApiClient> velvitraApiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    // If a provider's get() throws, the providers after it are never read and the module method is
    // not called.
    return proxyProvideQuizCompletePresenter$lspaas_productionRelease(module, lspaasApiClientProvider.get(), velvitraApiClientProvider.get(), sessionManagerProvider.get(), appsFlyerTrackingHelperProvider.get());
  }

  /**
   * Builds the factory only. No provider is read until get().
   */
  public static LsPaasActivityModule_ProvideQuizCompletePresenter$lspaas_productionReleaseFactory create(LsPaasActivityModule module,
      Provider<LspaasApiClient> lspaasApiClientProvider,
      Provider<VelvitraApiClient> velvitraApiClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider) {
    return new LsPaasActivityModule_ProvideQuizCompletePresenter$lspaas_productionReleaseFactory(module, lspaasApiClientProvider, velvitraApiClientProvider, sessionManagerProvider, appsFlyerTrackingHelperProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called directly with chosen dependencies
   * and no providers.
   */
  public static QuizCompleteFragmentPresenter proxyProvideQuizCompletePresenter$lspaas_productionRelease(LsPaasActivityModule instance,
      LspaasApiClient lspaasApiClient,
      VelvitraApiClient velvitraApiClient,
      SessionManager sessionManager,
      AppsFlyerTrackingHelper appsFlyerTrackingHelper) {
    // A null from the module method throws here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideQuizCompletePresenter$lspaas_productionRelease(lspaasApiClient, velvitraApiClient, sessionManager, appsFlyerTrackingHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
