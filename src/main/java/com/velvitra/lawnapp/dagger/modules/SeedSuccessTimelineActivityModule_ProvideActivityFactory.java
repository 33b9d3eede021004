/*
 * Supplies the SeedSuccessTimelineActivity held by SeedSuccessTimelineActivityModule. That module
 * stores the activity passed to its constructor and returns it from provideActivity. get runs
 * provideInstance, then proxyProvideActivity, so every call returns the activity the module was
 * built with.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.seedsuccess.SeedSuccessTimelineActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeedSuccessTimelineActivityModule_ProvideActivityFactory implements Factory<SeedSuccessTimelineActivity> {
  private final SeedSuccessTimelineActivityModule module;

  public SeedSuccessTimelineActivityModule_ProvideActivityFactory(SeedSuccessTimelineActivityModule module) {  
    this.module = module;
  }

  @Override 
  public SeedSuccessTimelineActivity get() {  
    return provideInstance(module);
  }

  public static SeedSuccessTimelineActivity provideInstance(SeedSuccessTimelineActivityModule module) {  
    return proxyProvideActivity(module);
  }

  public static SeedSuccessTimelineActivityModule_ProvideActivityFactory create(SeedSuccessTimelineActivityModule module) {  
    return new SeedSuccessTimelineActivityModule_ProvideActivityFactory(module);
  }

  public static SeedSuccessTimelineActivity proxyProvideActivity(SeedSuccessTimelineActivityModule instance) {  
    // If the module was constructed with a null activity, this check throws a NullPointerException
    // with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
