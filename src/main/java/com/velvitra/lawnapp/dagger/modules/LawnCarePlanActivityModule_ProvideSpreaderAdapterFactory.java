/*
 * Supplies a SpreaderAdapter built by LawnCarePlanActivityModule.provideSpreaderAdapter from a
 * Picasso, a TrackingHelper and a SessionManager. The module and the three providers are fixed at
 * construction. On each get(), provideInstance resolves the providers and calls
 * proxyProvideSpreaderAdapter, which invokes the module method and checks its result. The factory
 * caches nothing, so each call asks the module again.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.ui.lcp.spreader.SpreaderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LawnCarePlanActivityModule_ProvideSpreaderAdapterFactory implements Factory<SpreaderAdapter> {
  private final LawnCarePlanActivityModule module;

  private final Provider<Picasso> picassoProvider;

  /**
   * Yields the TrackingHelper passed to the module as its tracker argument.
   */
  private final Provider<TrackingHelper> trackerProvider;

  /**
   * Yields the SessionManager passed to the module as its last argument.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public LawnCarePlanActivityModule_ProvideSpreaderAdapterFactory(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<TrackingHelper> trackerProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.trackerProvider = trackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SpreaderAdapter get() {
    return provideInstance(module, picassoProvider, trackerProvider, sessionManagerProvider);
  }

  public static SpreaderAdapter provideInstance(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<TrackingHelper> trackerProvider, Provider<SessionManager> sessionManagerProvider) {
    // The providers are resolved in argument order: Picasso, then the tracker, then the session
    // manager. If any provider throws, the module method is never called.
    return proxyProvideSpreaderAdapter(module, picassoProvider.get(), trackerProvider.get(), sessionManagerProvider.get());
  }

  public static LawnCarePlanActivityModule_ProvideSpreaderAdapterFactory create(LawnCarePlanActivityModule module, Provider<Picasso> picassoProvider, Provider<TrackingHelper> trackerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new LawnCarePlanActivityModule_ProvideSpreaderAdapterFactory(module, picassoProvider, trackerProvider, sessionManagerProvider);
  }

  public static SpreaderAdapter proxyProvideSpreaderAdapter(LawnCarePlanActivityModule instance, Picasso picasso, TrackingHelper tracker, SessionManager sessionManager) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideSpreaderAdapter(picasso, tracker, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
