/*
 * Dagger factory for SpreaderAdapter that holds one provider for each constructor dependency:
 * context, Picasso, tracking helper and session manager. get passes all four providers to
 * provideInstance, which resolves each one and calls the constructor, so every get returns a new
 * adapter. create only wraps the providers in a factory, while newSpreaderAdapter builds an
 * adapter from instances that are already resolved. The providers are stored as given and are
 * queried only when an adapter is built.
 */
package com.velvitra.lawnapp.ui.lcp.spreader;

import android.content.Context;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreaderAdapter_Factory implements Factory<SpreaderAdapter> {
  /**
   * The context passed on to the adapter's base class, which the delegator uses to inflate rows.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SpreaderAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Resolves the four providers again on each call and returns a new adapter.
   */
  @Override
  public SpreaderAdapter get() {
    return provideInstance(
        contextProvider, picassoProvider, trackingHelperProvider, sessionManagerProvider);
  }

  public static SpreaderAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Arguments are resolved in the constructor's parameter order: context, Picasso, tracking
    // helper, session manager.
    return new SpreaderAdapter(
        contextProvider.get(),
        picassoProvider.get(),
        trackingHelperProvider.get(),
        sessionManagerProvider.get());
  }

  public static SpreaderAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SpreaderAdapter_Factory(
        contextProvider, picassoProvider, trackingHelperProvider, sessionManagerProvider);
  }

  /**
   * Builds an adapter directly from resolved dependencies, with no provider lookup.
   */
  public static SpreaderAdapter newSpreaderAdapter(
      Context context,
      Picasso picasso,
      TrackingHelper trackingHelper,
      SessionManager sessionManager) {
    return new SpreaderAdapter(context, picasso, trackingHelper, sessionManager);
  }
}
