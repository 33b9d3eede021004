/*
 * Supplies Launcher by asking the app for it. get() resolves the BaseApp from appProvider and
 * passes it to VelvitraModule.provideLauncher, which returns app.getLauncher().
 */
package com.velvitra.lawnapp.base.dagger.modules;

import com.velvitra.lawnapp.base.BaseApp;
import com.velvitra.lawnapp.base.Launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VelvitraModule_ProvideLauncherFactory implements Factory<Launcher> {
  private final VelvitraModule module;

  private final Provider<BaseApp> appProvider;

  public VelvitraModule_ProvideLauncherFactory(VelvitraModule module, Provider<BaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public Launcher get() {
    return provideInstance(module, appProvider);
  }

  public static Launcher provideInstance(VelvitraModule module, Provider<BaseApp> appProvider) {
    // BaseApp comes from appProvider, not from the module's own app field, although both reach the
    // same object through provideVelvitraApp.
    return proxyProvideLauncher(module, appProvider.get());
  }

  public static VelvitraModule_ProvideLauncherFactory create(VelvitraModule module, Provider<BaseApp> appProvider) {
    return new VelvitraModule_ProvideLauncherFactory(module, appProvider);
  }

  public static Launcher proxyProvideLauncher(VelvitraModule instance, BaseApp app) {
    // getLauncher() must return non-null by the time Launcher is first injected, or this throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLauncher(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
