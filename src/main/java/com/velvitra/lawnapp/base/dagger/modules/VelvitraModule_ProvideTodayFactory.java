/*
 * Supplies a LocalDate for injection by asking the module's provideToday for a date computed from
 * a Clock, which it fetches from its provider on each request. Nothing is cached, so every get
 * call reads the clock again.
 */
package com.velvitra.lawnapp.base.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;

@SuppressWarnings("all")
public final class VelvitraModule_ProvideTodayFactory implements Factory<LocalDate> {
  private final VelvitraModule module;

  private final Provider<Clock> clockProvider;

  public VelvitraModule_ProvideTodayFactory(VelvitraModule module, Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public LocalDate get() {
    return provideInstance(module, clockProvider);
  }

  public static LocalDate provideInstance(VelvitraModule module, Provider<Clock> clockProvider) {
    return proxyProvideToday(module, clockProvider.get());
  }

  public static VelvitraModule_ProvideTodayFactory create(VelvitraModule module,
      Provider<Clock> clockProvider) {
    return new VelvitraModule_ProvideTodayFactory(module, clockProvider);
  }

  /**
   * Throws NullPointerException with the given message if provideToday yields null, because the
   * binding is not marked nullable.
   */
  public static LocalDate proxyProvideToday(VelvitraModule instance, Clock clock) {
    return Preconditions.checkNotNull(instance.provideToday(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
