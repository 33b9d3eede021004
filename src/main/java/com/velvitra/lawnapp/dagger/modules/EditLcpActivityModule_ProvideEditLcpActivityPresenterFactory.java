/*
 * Supplies an EditLcpActivityPresenter by reading a VelvitraApiClient and a SessionManager from
 * their providers and passing both to the module's provideEditLcpActivityPresenter method. get
 * forwards to the static provideInstance, which resolves the client provider and then the session
 * manager provider. proxyProvideEditLcpActivityPresenter then calls the module and throws a
 * NullPointerException if the module returns null. The factory keeps no presenter of its own, so
 * every get call runs both providers and the module method again.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLcpActivityModule_ProvideEditLcpActivityPresenterFactory implements Factory<EditLcpActivityPresenter> {
  private final EditLcpActivityModule module;

  private final Provider<VelvitraApiClient> clientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EditLcpActivityModule_ProvideEditLcpActivityPresenterFactory(EditLcpActivityModule module, Provider<VelvitraApiClient> clientProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EditLcpActivityPresenter get() {
    return provideInstance(module, clientProvider, sessionManagerProvider);
  }

  /**
   * Both providers are resolved on every call, so whether the same client or session manager comes
   * back depends on how those providers are scoped.
   */
  public static EditLcpActivityPresenter provideInstance(EditLcpActivityModule module, Provider<VelvitraApiClient> clientProvider, Provider<SessionManager> sessionManagerProvider) {
    return proxyProvideEditLcpActivityPresenter(module, clientProvider.get(), sessionManagerProvider.get());
  }

  public static EditLcpActivityModule_ProvideEditLcpActivityPresenterFactory create(EditLcpActivityModule module, Provider<VelvitraApiClient> clientProvider, Provider<SessionManager> sessionManagerProvider) {
    return new EditLcpActivityModule_ProvideEditLcpActivityPresenterFactory(module, clientProvider, sessionManagerProvider);
  }

  /**
   * The module method is not marked nullable, so a null return fails here with the quoted message
   * and never reaches the injection site.
   */
  public static EditLcpActivityPresenter proxyProvideEditLcpActivityPresenter(EditLcpActivityModule instance, VelvitraApiClient client, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideEditLcpActivityPresenter(client, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
