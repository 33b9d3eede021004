/*
 * Holds eight providers. In injectMembers it sets the presenter and tracking helper through the
 * base fragment's static setters, then six fields of the fragment directly, in declaration order.
 * Each provider's get() runs once per fragment injected. The two layout-manager providers share
 * one type and are told apart only by their position in the constructor and in create.
 */
package com.velvitra.lawnapp.ui.home.subscription.subscriptionplan;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitra.lawnapp.analytics.AppsFlyerTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base fragment's presenter and tracking helper, then the fragment's own lateinit fields.
 * The two layout managers must come from separate get() calls, one per RecyclerView.
 */
public final class SubscriptionPlanFragment_MembersInjector implements MembersInjector<SubscriptionPlanFragment> {
  private final Provider<SubscriptionPlanFragmentPresenter> presenterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SubscriptionPlanFaqAdapter> subscriptionPlanFaqAdapterProvider;

  /**
   * Same type as the next provider. Swapping the two arguments still compiles but gives the FAQ
   * list the product list's manager.
   */
  private final Provider<LinearLayoutManager> faqLinearManagerProvider;

  private final Provider<LinearLayoutManager> prodLinearManagerProvider;

  private final Provider<ShipmentProductAdapter> shipmentProductAdapterProvider;

  /**
   * Argument order is the only thing that pairs faqLinearManagerProvider and
   * prodLinearManagerProvider with their fields.
   */
  public SubscriptionPlanFragment_MembersInjector(
      Provider<SubscriptionPlanFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SubscriptionPlanFaqAdapter> subscriptionPlanFaqAdapterProvider,
      Provider<LinearLayoutManager> faqLinearManagerProvider,
      Provider<LinearLayoutManager> prodLinearManagerProvider,
      Provider<ShipmentProductAdapter> shipmentProductAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.appsFlyerTrackingHelperProvider = appsFlyerTrackingHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.subscriptionPlanFaqAdapterProvider = subscriptionPlanFaqAdapterProvider;
    this.faqLinearManagerProvider = faqLinearManagerProvider;
    this.prodLinearManagerProvider = prodLinearManagerProvider;
    this.shipmentProductAdapterProvider = shipmentProductAdapterProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<SubscriptionPlanFragment> create(
      Provider<SubscriptionPlanFragmentPresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AppsFlyerTrackingHelper> appsFlyerTrackingHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SubscriptionPlanFaqAdapter> subscriptionPlanFaqAdapterProvider,
      Provider<LinearLayoutManager> faqLinearManagerProvider,
      Provider<LinearLayoutManager> prodLinearManagerProvider,
      Provider<ShipmentProductAdapter> shipmentProductAdapterProvider) {
    return new SubscriptionPlanFragment_MembersInjector(presenterProvider, trackingHelperProvider, appsFlyerTrackingHelperProvider, sessionManagerProvider, subscriptionPlanFaqAdapterProvider, faqLinearManagerProvider, prodLinearManagerProvider, shipmentProductAdapterProvider);
  }

  @Override
  public void injectMembers(SubscriptionPlanFragment instance) {
    // Base fields come first: the presenter and tracking helper are set through the base
    // fragment's injector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAppsFlyerTrackingHelper(instance, appsFlyerTrackingHelperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSubscriptionPlanFaqAdapter(instance, subscriptionPlanFaqAdapterProvider.get());
    injectFaqLinearManager(instance, faqLinearManagerProvider.get());
    injectProdLinearManager(instance, prodLinearManagerProvider.get());
    injectShipmentProductAdapter(instance, shipmentProductAdapterProvider.get());
  }

  /**
   * The static setters assign the field directly and check nothing, so a null from a provider is
   * stored as is.
   */
  public static void injectAppsFlyerTrackingHelper(SubscriptionPlanFragment instance,
      AppsFlyerTrackingHelper appsFlyerTrackingHelper) {
    instance.appsFlyerTrackingHelper = appsFlyerTrackingHelper;
  }

  public static void injectSessionManager(SubscriptionPlanFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Assigns the FAQ adapter exactly as the provider gave it.
   */
  public static void injectSubscriptionPlanFaqAdapter(SubscriptionPlanFragment instance,
      SubscriptionPlanFaqAdapter subscriptionPlanFaqAdapter) {
    instance.subscriptionPlanFaqAdapter = subscriptionPlanFaqAdapter;
  }

  /**
   * Writes the manager meant for the FAQ list; the pairing depends only on which provider fed it.
   */
  public static void injectFaqLinearManager(SubscriptionPlanFragment instance,
      LinearLayoutManager faqLinearManager) {
    instance.faqLinearManager = faqLinearManager;
  }

  /**
   * Writes the manager meant for the product list.
   */
  public static void injectProdLinearManager(SubscriptionPlanFragment instance,
      LinearLayoutManager prodLinearManager) {
    instance.prodLinearManager = prodLinearManager;
  }

  public static void injectShipmentProductAdapter(SubscriptionPlanFragment instance,
      ShipmentProductAdapter shipmentProductAdapter) {
    instance.shipmentProductAdapter = shipmentProductAdapter;
  }
}
