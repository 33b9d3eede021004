/*
 * Supplies the BaseActivity held by SettingActivityModule. Calls pass from get through
 * provideInstance to proxyProvideActivity, which returns the activity given to the module's
 * constructor.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.base.ui.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvideActivityFactory(SettingActivityModule module) {  
    this.module = module;
  }

  @Override 
  public BaseActivity get() {  
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(SettingActivityModule module) {  
    return proxyProvideActivity(module);
  }

  public static SettingActivityModule_ProvideActivityFactory create(SettingActivityModule module) {  
    return new SettingActivityModule_ProvideActivityFactory(module);
  }

  public static BaseActivity proxyProvideActivity(SettingActivityModule instance) {  
    // A module built with a null activity makes this throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
