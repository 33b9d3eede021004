/*
 * Hands out the Activity that the held LawnCarePlanActivityModule returns from provideActivity,
 * checking it on each get() and throwing NullPointerException with the fixed message if it is
 * null.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity the module was built with.
 */
public final class LawnCarePlanActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final LawnCarePlanActivityModule module;

  public LawnCarePlanActivityModule_ProvideActivityFactory(LawnCarePlanActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(LawnCarePlanActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static LawnCarePlanActivityModule_ProvideActivityFactory create(LawnCarePlanActivityModule module) {
    return new LawnCarePlanActivityModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(LawnCarePlanActivityModule instance) {
    // The null check runs on every call, so a module whose activity is null fails at the first
    // injection that needs it, not at construction.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
