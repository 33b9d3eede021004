/*
 * Builds SubscribeNowDelegate instances for dependency injection from six providers, one per
 * constructor argument. get pulls a value from every provider on each call and passes them to the
 * constructor. The static create and newSubscribeNowDelegate methods let callers build the
 * factory, or the delegate itself, without going through an instance.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;

import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeNowDelegate_Factory implements Factory<SubscribeNowDelegate> {
  private final Provider<TaskAdapter> adapterProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The constructor's Picasso qualifier does not appear here; whichever provider is passed in
   * decides which Picasso instance the delegate gets.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<BaseActivity> contextProvider;

  private final Provider<SubscribeNowDelegate.ProductListAdapter> adapterProdProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SubscribeNowDelegate_Factory(Provider<TaskAdapter> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<Picasso> picassoProvider,
      Provider<BaseActivity> contextProvider, Provider<SubscribeNowDelegate.ProductListAdapter> adapterProdProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.resourcesProvider = resourcesProvider;
    this.picassoProvider = picassoProvider;
    this.contextProvider = contextProvider;
    this.adapterProdProvider = adapterProdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SubscribeNowDelegate get() {
    // Every call asks each provider again, so each call returns a new delegate, and the arguments
    // are whatever the providers return at that moment.
    return provideInstance(
        adapterProvider, resourcesProvider, picassoProvider, contextProvider, adapterProdProvider, sessionManagerProvider);
  }

  public static SubscribeNowDelegate provideInstance(Provider<TaskAdapter> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<Picasso> picassoProvider,
      Provider<BaseActivity> contextProvider, Provider<SubscribeNowDelegate.ProductListAdapter> adapterProdProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // The argument order must match the delegate constructor exactly: adapter, resources, Picasso,
    // activity, strip adapter, session manager.
    return new SubscribeNowDelegate(
        adapterProvider.get(), resourcesProvider.get(), picassoProvider.get(), contextProvider.get(), adapterProdProvider.get(), sessionManagerProvider.get());
  }

  public static SubscribeNowDelegate_Factory create(Provider<TaskAdapter> adapterProvider,
      Provider<Resources> resourcesProvider, Provider<Picasso> picassoProvider,
      Provider<BaseActivity> contextProvider, Provider<SubscribeNowDelegate.ProductListAdapter> adapterProdProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SubscribeNowDelegate_Factory(
        adapterProvider, resourcesProvider, picassoProvider, contextProvider, adapterProdProvider, sessionManagerProvider);
  }

  public static SubscribeNowDelegate newSubscribeNowDelegate(TaskAdapter adapter, Resources res,
      Picasso picasso, BaseActivity context, SubscribeNowDelegate.ProductListAdapter adapterProd,
      SessionManager sessionManager) {
    // Skips the providers entirely, taking already-resolved instances.
    return new SubscribeNowDelegate(adapter, res, picasso, context, adapterProd, sessionManager);
  }
}
