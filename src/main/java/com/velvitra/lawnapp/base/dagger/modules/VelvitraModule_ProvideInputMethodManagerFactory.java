/*
 * Supplies InputMethodManager. get() resolves the Application from appProvider, then
 * VelvitraModule.provideInputMethodManager looks up INPUT_METHOD_SERVICE and casts the result.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VelvitraModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final VelvitraModule module;

  private final Provider<Application> appProvider;

  public VelvitraModule_ProvideInputMethodManagerFactory(VelvitraModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override public InputMethodManager get() {
    return provideInstance(module, appProvider);
  }

  public static InputMethodManager provideInstance(VelvitraModule module, Provider<Application> appProvider) {
    // The Application comes from appProvider at call time, so this factory has no link to the app
    // object until its first get().
    return proxyProvideInputMethodManager(module, appProvider.get());
  }

  public static VelvitraModule_ProvideInputMethodManagerFactory create(VelvitraModule module, Provider<Application> appProvider) {
    return new VelvitraModule_ProvideInputMethodManagerFactory(module, appProvider);
  }

  public static InputMethodManager proxyProvideInputMethodManager(VelvitraModule instance, Application app) {
    // A null from getSystemService, which Android returns for an unsupported service name, fails
    // here with this message and does not reach the injected field.
    return Preconditions.checkNotNull(instance.provideInputMethodManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
