/*
 * Loads the online sellers for one SKU and reports them to the attached view. loadData signals
 * loading, then requests sellers with the SKU prefixed by "US_". It flattens each product's seller
 * list into one list and hands it to onDataLoaded, or hands the error to showError. onDestroy
 * cancels the pending request.
 */
package com.velvitra.lawnapp.ui.home.pdp.buyonline;

import com.velvitra.lawnapp.api.PriceSpiderApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class BuyOnlinePresenter extends BasePresenter<BuyOnlineView> {

  private final String skuId;
  private final PriceSpiderApiClient api;
  private Subscription sellersSubscription;

  @Inject public BuyOnlinePresenter(@Qualifiers.SkuId String skuId, PriceSpiderApiClient api) {
    this.skuId = skuId;
    this.api = api;
  }

  @Override protected void initialize() {

  }

  @Override protected void onDestroy() {
    RxUtil.unSubscribeIfNeeded(sellersSubscription);
  }

  public void loadData() {

    if (isViewAttached()) {
      view.showLoading();
    }

    // For SKU 123 the request uses US_123. toList emits once, after all sellers, so the view
    // receives a single list.
    sellersSubscription = api.getOnlineSellers("YOUR_PRICESPIDER_API_KEY", String.format("%s%s", "US_", skuId))
        .map(response -> response.ProductsOnlineSellers)
        .flatMap(Observable::from)
        .map(products -> products.Sellers)
        .flatMap(Observable::from)
        .toList()
        .subscribe(sellers -> {
          if (isViewAttached()) {
            view.onDataLoaded(sellers);
          }
        }, throwable -> {
          if (isViewAttached()) {
            view.showError(throwable);
          }
        });

  }
}
