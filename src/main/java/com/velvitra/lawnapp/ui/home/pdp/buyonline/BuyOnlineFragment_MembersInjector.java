/*
 * Fills the injectable fields of a BuyOnlineFragment from five providers. injectMembers first sets
 * the presenter and trackingHelper through the BaseFragment injector, then the adapter, product
 * name and tracking helper declared on the fragment itself. Each provider is asked for a fresh
 * value on every injectMembers call. The static inject methods assign the fields directly, so
 * those fragment fields must stay visible to this package.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import com.velvitra.lawnapp.analytics.AdobeTrackingHelper;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyOnlineFragment_MembersInjector
    implements MembersInjector<BuyOnlineFragment> {
  private final Provider<BuyOnlinePresenter> presenterProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  private final Provider<BuyOnlineAdapter> adapterProvider;
  private final Provider<String> productNameProvider;
  private final Provider<AdobeTrackingHelper> adobeTrackingHelperProvider;

  /**
   * Holds providers only; no values are fetched until injectMembers runs.
   */
  public BuyOnlineFragment_MembersInjector(
      Provider<BuyOnlinePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BuyOnlineAdapter> adapterProvider,
      Provider<String> productNameProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.adapterProvider = adapterProvider;
    this.productNameProvider = productNameProvider;
    this.adobeTrackingHelperProvider = adobeTrackingHelperProvider;
  }

  public static MembersInjector<BuyOnlineFragment> create(
      Provider<BuyOnlinePresenter> presenterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<BuyOnlineAdapter> adapterProvider,
      Provider<String> productNameProvider,
      Provider<AdobeTrackingHelper> adobeTrackingHelperProvider) {
    return new BuyOnlineFragment_MembersInjector(
        presenterProvider,
        trackingHelperProvider,
        adapterProvider,
        productNameProvider,
        adobeTrackingHelperProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, following the class hierarchy.
   */
  @Override
  public void injectMembers(BuyOnlineFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectProductName(instance, productNameProvider.get());
    injectAdobeTrackingHelper(instance, adobeTrackingHelperProvider.get());
  }

  public static void injectAdapter(BuyOnlineFragment instance, BuyOnlineAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Any String provider passed in is accepted here, so the product-name qualifier is kept only by
   * whoever builds this injector.
   */
  public static void injectProductName(BuyOnlineFragment instance, String productName) {
    instance.productName = productName;
  }

  public static void injectAdobeTrackingHelper(
      BuyOnlineFragment instance, AdobeTrackingHelper adobeTrackingHelper) {
    instance.adobeTrackingHelper = adobeTrackingHelper;
  }
}
