/*
 * Supplies the HomeActivityPresenter by resolving four dependencies and passing them to the
 * module's provideHomeActivityPresenter method. Those dependencies are Resources, the location
 * provider, the session manager and the new-feature badge preference. get forwards to the static
 * provideInstance, which resolves each provider in parameter order and calls
 * proxyProvideHomeActivityPresenter. That method throws a NullPointerException if the module
 * returns null. The factory holds only the module and the providers, so a single presenter per
 * activity must come from the binding's scope, not from here.
 */
package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.prefs.BooleanPreference;
import com.velvitra.lawnapp.ui.home.HomeActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class HomeActivityModule_ProvideHomeActivityPresenterFactory implements Factory<HomeActivityPresenter> {
  private final HomeActivityModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the ReactiveLocationProvider, which the module scopes per activity.
   */
  private final Provider<ReactiveLocationProvider> locationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the badge preference that the module selects by its qualifier.
   */
  private final Provider<BooleanPreference> showAmsNewFeatureBadgeProvider;

  public HomeActivityModule_ProvideHomeActivityPresenterFactory(HomeActivityModule module,
      Provider<Resources> resourcesProvider, Provider<ReactiveLocationProvider> locationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BooleanPreference> showAmsNewFeatureBadgeProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.locationProvider = locationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.showAmsNewFeatureBadgeProvider = showAmsNewFeatureBadgeProvider;
  }

  /**
   * Each call resolves all four providers and builds through the module again.
   */
  @Override
  public HomeActivityPresenter get() {
    return provideInstance(module, resourcesProvider, locationProvider, sessionManagerProvider, showAmsNewFeatureBadgeProvider);
  }

  /**
   * Resolution order is Resources, location provider, session manager, then badge preference, so a
   * failure in an earlier provider stops the later ones from running.
   */
  public static HomeActivityPresenter provideInstance(HomeActivityModule module,
      Provider<Resources> resourcesProvider, Provider<ReactiveLocationProvider> locationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BooleanPreference> showAmsNewFeatureBadgeProvider) {
    return proxyProvideHomeActivityPresenter(module, resourcesProvider.get(), locationProvider.get(), sessionManagerProvider.get(), showAmsNewFeatureBadgeProvider.get());
  }

  public static HomeActivityModule_ProvideHomeActivityPresenterFactory create(
      HomeActivityModule module, Provider<Resources> resourcesProvider,
      Provider<ReactiveLocationProvider> locationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BooleanPreference> showAmsNewFeatureBadgeProvider) {
    return new HomeActivityModule_ProvideHomeActivityPresenterFactory(module, resourcesProvider, locationProvider, sessionManagerProvider, showAmsNewFeatureBadgeProvider);
  }

  /**
   * A null presenter is rejected with the quoted message, because the module method is not
   * declared nullable.
   */
  public static HomeActivityPresenter proxyProvideHomeActivityPresenter(HomeActivityModule instance,
      Resources res, ReactiveLocationProvider locationProvider, SessionManager sessionManager,
      BooleanPreference showAmsNewFeatureBadge) {
    return Preconditions.checkNotNull(instance.provideHomeActivityPresenter(res, locationProvider, sessionManager, showAmsNewFeatureBadge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
