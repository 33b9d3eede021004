/*
 * Supplies a SettingDetailAdapter from SettingActivityModule.provideProfileDetailAdapter, which
 * takes no dependencies; get(), provideInstance and the proxy method form a single chain that ends
 * in a null check.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.home.settings.SettingDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingActivityModule_ProvideProfileDetailAdapterFactory implements Factory<SettingDetailAdapter> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvideProfileDetailAdapterFactory(SettingActivityModule module) {
    this.module = module;
  }

  @Override
  public SettingDetailAdapter get() {
    return provideInstance(module);
  }

  public static SettingDetailAdapter provideInstance(SettingActivityModule module) {
    return proxyProvideProfileDetailAdapter(module);
  }

  public static SettingActivityModule_ProvideProfileDetailAdapterFactory create(
      SettingActivityModule module) {
    return new SettingActivityModule_ProvideProfileDetailAdapterFactory(module);
  }

  public static SettingDetailAdapter proxyProvideProfileDetailAdapter(
      SettingActivityModule instance) {
    // A null from the module method fails here with a NullPointerException carrying the message
    // below, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideProfileDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
