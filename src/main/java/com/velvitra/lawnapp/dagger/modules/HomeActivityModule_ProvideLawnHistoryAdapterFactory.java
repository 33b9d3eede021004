/*
 * Builds a LawnHistoryAdapter by resolving Resources and today's LocalDate from their providers
 * and passing both to HomeActivityModule.provideLawnHistoryAdapter. get() delegates to the static
 * provideInstance, which delegates to the static proxy that calls the module and rejects null.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.history.LawnHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class HomeActivityModule_ProvideLawnHistoryAdapterFactory
    implements Factory<LawnHistoryAdapter> {
  private final HomeActivityModule module;

  private final Provider<Resources> resProvider;

  /**
   * Read on each get(), so an adapter built later receives whatever date the provider returns
   * then, not a date fixed when the factory was created.
   */
  private final Provider<LocalDate> todayProvider;

  public HomeActivityModule_ProvideLawnHistoryAdapterFactory(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.todayProvider = todayProvider;
  }

  @Override
  public LawnHistoryAdapter get() {
    return provideInstance(module, resProvider, todayProvider);
  }

  public static LawnHistoryAdapter provideInstance(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider) {
    // Java evaluates arguments left to right, so Resources is resolved before the date.
    return proxyProvideLawnHistoryAdapter(module, resProvider.get(), todayProvider.get());
  }

  public static HomeActivityModule_ProvideLawnHistoryAdapterFactory create(
      HomeActivityModule module,
      Provider<Resources> resProvider,
      Provider<LocalDate> todayProvider) {
    return new HomeActivityModule_ProvideLawnHistoryAdapterFactory(module, resProvider, todayProvider);
  }

  public static LawnHistoryAdapter proxyProvideLawnHistoryAdapter(
      HomeActivityModule instance, Resources res, LocalDate today) {
    return Preconditions.checkNotNull(
        instance.provideLawnHistoryAdapter(res, today),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
