/*
 * Supplies the LinearLayoutManager from SettingActivityModule.provideLinearLayoutManager, which
 * builds one around the module's activity. get passes through provideInstance to
 * proxyProvideLinearLayoutManager, and no dependencies are needed.
 */
package com.velvitra.lawnapp.dagger.modules;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvideLinearLayoutManagerFactory(SettingActivityModule module) {  
    this.module = module;
  }

  @Override 
  public LinearLayoutManager get() {  
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(SettingActivityModule module) {  
    return proxyProvideLinearLayoutManager(module);
  }

  public static SettingActivityModule_ProvideLinearLayoutManagerFactory create(SettingActivityModule module) {  
    return new SettingActivityModule_ProvideLinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(SettingActivityModule instance) {  
    // This class keeps no instance, so each get asks the module again. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
