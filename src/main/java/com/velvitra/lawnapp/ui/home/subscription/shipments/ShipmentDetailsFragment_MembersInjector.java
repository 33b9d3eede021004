/*
 * Keeps seven providers, and injectMembers draws one value from each. It writes the presenter and
 * tracking helper through the base fragment's static setters and the other five straight into the
 * fragment's fields. Base fields come first, then the fragment's own in declaration order. Nothing
 * is checked, so whatever a provider returns, null included, is stored.
 */
package com.velvitra.lawnapp.ui.home.subscription.shipments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base fragment's presenter and tracking helper, then the fragment's own lateinit fields.
 */
public final class ShipmentDetailsFragment_MembersInjector implements MembersInjector<ShipmentDetailsFragment> {
  private final Provider<ShipmentDetailsPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<LinearLayoutManager> prodLinearManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ShipmentDetailProductAdapter> shipmentProductAdapterProvider;

  /**
   * Arguments are stored in the order given, and create passes them through unchanged, so both
   * argument lists must keep the same order.
   */
  public ShipmentDetailsFragment_MembersInjector(
      Provider<ShipmentDetailsPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<LinearLayoutManager> prodLinearManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShipmentDetailProductAdapter> shipmentProductAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
    this.picassoProvider = picassoProvider;
    this.prodLinearManagerProvider = prodLinearManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.shipmentProductAdapterProvider = shipmentProductAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ShipmentDetailsFragment> create(
      Provider<ShipmentDetailsPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<Picasso> picassoProvider,
      Provider<LinearLayoutManager> prodLinearManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ShipmentDetailProductAdapter> shipmentProductAdapterProvider) {
    return new ShipmentDetailsFragment_MembersInjector(presenterProvider, trackingHelperProvider, appsFlyerTrackingHelperProvider, picassoProvider, prodLinearManagerProvider, sessionManagerProvider, shipmentProductAdapterProvider);
  }

  @Override
  public void injectMembers(ShipmentDetailsFragment instance) {
    // The presenter and tracking helper live in the base fragment, so they are set through its
    // injector's static setters.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    // Each get() is called once per injectMembers call, so a provider that isn't scoped hands each
    // fragment its own instance.
    injectAppsFlyerTrackingHelper(instance, appsFlyerTrackingHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
    // A LinearLayoutManager can be attached to only one RecyclerView at a time, so this provider's
    // value must not be shared with another fragment's list.
    injectProdLinearManager(instance, prodLinearManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectShipmentProductAdapter(instance, shipmentProductAdapterProvider.get());
  }

  /**
   * The static setters assign directly, so the target fields must stay non-private and in this
   * package.
   */
  public static void injectAppsFlyerTrackingHelper(ShipmentDetailsFragment instance,
      AppsFlyerTrackingHelper appsFlyerTrackingHelper) {
    instance.appsFlyerTrackingHelper = appsFlyerTrackingHelper;
  }

  /**
   * Assigns the image loader as given, with no copy or check.
   */
  public static void injectPicasso(ShipmentDetailsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectProdLinearManager(ShipmentDetailsFragment instance,
      LinearLayoutManager prodLinearManager) {
    instance.prodLinearManager = prodLinearManager;
  }

  public static void injectSessionManager(ShipmentDetailsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectShipmentProductAdapter(ShipmentDetailsFragment instance,
      ShipmentDetailProductAdapter shipmentProductAdapter) {
    instance.shipmentProductAdapter = shipmentProductAdapter;
  }
}
