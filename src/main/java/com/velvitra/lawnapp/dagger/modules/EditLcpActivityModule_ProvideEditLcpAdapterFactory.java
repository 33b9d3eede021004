/*
 * Supplies an EditLcpAdapter by resolving Resources, an LcpFieldEntryFactory and a SessionManager
 * from their providers and handing them to the module's provideEditLcpAdapter method. Control runs
 * from get to the static provideInstance, which resolves the three providers in the order of the
 * adapter's parameters. It then goes to proxyProvideEditLcpAdapter, which calls the module and
 * rejects a null result with a NullPointerException. Apart from the module and the providers it
 * holds no state, so each get call builds through the module again.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.lcp.edit.EditLcpAdapter;
import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLcpActivityModule_ProvideEditLcpAdapterFactory implements Factory<EditLcpAdapter> {
  private final EditLcpActivityModule module;

  private final Provider<Resources> resProvider;

  private final Provider<LcpFieldEntryFactory> entryFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The providers are stored unresolved, so nothing is created until get is called.
   */
  public EditLcpActivityModule_ProvideEditLcpAdapterFactory(EditLcpActivityModule module,
      Provider<Resources> resProvider, Provider<LcpFieldEntryFactory> entryFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.entryFactoryProvider = entryFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EditLcpAdapter get() {
    return provideInstance(module, resProvider, entryFactoryProvider, sessionManagerProvider);
  }

  /**
   * The arguments are resolved left to right, so the entry factory is produced after Resources and
   * before the session manager.
   */
  public static EditLcpAdapter provideInstance(EditLcpActivityModule module,
      Provider<Resources> resProvider, Provider<LcpFieldEntryFactory> entryFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return proxyProvideEditLcpAdapter(module, resProvider.get(), entryFactoryProvider.get(), sessionManagerProvider.get());
  }

  public static EditLcpActivityModule_ProvideEditLcpAdapterFactory create(EditLcpActivityModule module,
      Provider<Resources> resProvider, Provider<LcpFieldEntryFactory> entryFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EditLcpActivityModule_ProvideEditLcpAdapterFactory(module, resProvider, entryFactoryProvider, sessionManagerProvider);
  }

  /**
   * A null adapter from the module throws a NullPointerException carrying the quoted message.
   */
  public static EditLcpAdapter proxyProvideEditLcpAdapter(EditLcpActivityModule instance,
      Resources res, LcpFieldEntryFactory entryFactory, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideEditLcpAdapter(res, entryFactory, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
