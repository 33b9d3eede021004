/*
 * Supplies the app's IntentFactory from ReleaseDataModule.provideIntentFactory. get routes through
 * provideInstance to the proxy, which calls the module each time and needs nothing but the module
 * itself.
 */
package com.velvitra.lawnapp.di.dagger;

import com.velvitra.lawnapp.core.data.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseDataModule_ProvideIntentFactoryFactory implements Factory<IntentFactory> {
  private final ReleaseDataModule module;

  public ReleaseDataModule_ProvideIntentFactoryFactory(ReleaseDataModule module) {
    this.module = module;
  }

  @Override
  public IntentFactory get() {
    return provideInstance(module);
  }

  public static IntentFactory provideInstance(ReleaseDataModule module) {
    return proxyProvideIntentFactory(module);
  }

  public static ReleaseDataModule_ProvideIntentFactoryFactory create(ReleaseDataModule module) {
    return new ReleaseDataModule_ProvideIntentFactoryFactory(module);
  }

  public static IntentFactory proxyProvideIntentFactory(ReleaseDataModule instance) {
    // If provideIntentFactory returns null, this throws a NullPointerException with the message
    // below, so injection never yields a null IntentFactory.
    return Preconditions.checkNotNull(instance.provideIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
