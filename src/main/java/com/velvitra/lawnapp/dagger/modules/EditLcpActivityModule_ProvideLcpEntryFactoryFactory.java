/*
 * Supplies the LcpFieldEntryFactory that the EditLcpAdapter needs by resolving Resources and
 * passing it to the module's provideLcpEntryFactory method. get calls provideInstance, and
 * provideInstance calls proxyProvideLcpEntryFactory, which throws a NullPointerException when the
 * module returns null. Every get call resolves Resources again and asks the module for a new
 * result.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.lcp.field.LcpFieldEntryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLcpActivityModule_ProvideLcpEntryFactoryFactory implements Factory<LcpFieldEntryFactory> {
  private final EditLcpActivityModule module;

  private final Provider<Resources> resProvider;

  public EditLcpActivityModule_ProvideLcpEntryFactoryFactory(EditLcpActivityModule module,
      Provider<Resources> resProvider) {
    this.module = module;
    this.resProvider = resProvider;
  }

  @Override
  public LcpFieldEntryFactory get() {
    return provideInstance(module, resProvider);
  }

  public static LcpFieldEntryFactory provideInstance(EditLcpActivityModule module,
      Provider<Resources> resProvider) {
    // Resources is read from its provider only at this point, so a failure in that provider
    // surfaces during get, not at construction.
    return proxyProvideLcpEntryFactory(module, resProvider.get());
  }

  public static EditLcpActivityModule_ProvideLcpEntryFactoryFactory create(EditLcpActivityModule module,
      Provider<Resources> resProvider) {
    return new EditLcpActivityModule_ProvideLcpEntryFactoryFactory(module, resProvider);
  }

  public static LcpFieldEntryFactory proxyProvideLcpEntryFactory(EditLcpActivityModule instance,
      Resources res) {
    return Preconditions.checkNotNull(instance.provideLcpEntryFactory(res), "Cannot return null from a non-@Nullable @Provides method");
  }
}
