/*
 * Supplies a SettingPresenter by taking a SessionManager and an LspaasApiClient from their
 * providers and handing both to SettingActivityModule.providePresenter. get() delegates to the
 * static provideInstance, which resolves the two providers and passes the results to
 * proxyProvidePresenter; that method calls the module and turns a null result into a
 * NullPointerException.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.api.LspaasApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.home.settings.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvidePresenterFactory implements Factory<SettingPresenter> {
  private final SettingActivityModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LspaasApiClient> lspaasApiClientProvider;

  /**
   * Only stores the module and the two providers; nothing is fetched from either provider until
   * get() runs.
   */
  public SettingActivityModule_ProvidePresenterFactory(SettingActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.lspaasApiClientProvider = lspaasApiClientProvider;
  }

  @Override
  public SettingPresenter get() {
    return provideInstance(module, sessionManagerProvider, lspaasApiClientProvider);
  }

  public static SettingPresenter provideInstance(SettingActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider) {
    // Both providers are resolved on every call, session manager first, so each get() reaches
    // providePresenter again with whatever those providers return at that moment.
    return proxyProvidePresenter(module, sessionManagerProvider.get(), lspaasApiClientProvider.get());
  }

  public static SettingActivityModule_ProvidePresenterFactory create(SettingActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LspaasApiClient> lspaasApiClientProvider) {
    return new SettingActivityModule_ProvidePresenterFactory(module, sessionManagerProvider, lspaasApiClientProvider);
  }

  public static SettingPresenter proxyProvidePresenter(SettingActivityModule instance,
      SessionManager sessionManager, LspaasApiClient lspaasApiClient) {
    return Preconditions.checkNotNull(instance.providePresenter(sessionManager, lspaasApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
