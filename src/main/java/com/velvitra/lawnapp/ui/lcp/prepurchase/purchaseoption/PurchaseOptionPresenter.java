/*
 * Fetches the purchase categories for a lawn and passes them to a PurchaseOptionView. The first
 * non-null result is cached in memory, so later calls skip the network. The subscription is kept
 * so that bindView can restore the spinner for a view bound while a request is running, and
 * onDestroy can cancel the request.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PurchaseOptionPresenter extends BasePresenter<PurchaseOptionView> {

    /**
     * Stays empty until a request returns non-null data, so an empty result causes a fresh request
     * on the next call.
     */
    private final List<PurchaseCategory> purchaseCatList = new ArrayList<>();
    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;

    private Subscription purchaseCatSubscription;

    @Override
    protected void initialize() {
        // nothing to initialize
    }

    @Override
    protected void bindView(PurchaseOptionView view) {
        super.bindView(view);
        // A subscription that is still subscribed means a request is in flight, so a newly bound
        // view shows the spinner again.
        if (purchaseCatSubscription != null && !purchaseCatSubscription.isUnsubscribed()) {
            this.view.showLoading();
        }
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(purchaseCatSubscription);
    }

    @Inject
    public PurchaseOptionPresenter(VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }

    public void getPurchaseCategory(LawnState lawnState) {
        // The view is used here without an attachment check, so this expects a bound view.
        if (purchaseCatList.isEmpty()) {
            view.showLoading();

            User user = sessionManager.getUser();
            // Sends the stored user's session token and id with the lawn's group and grass type
            // code, and keeps only responseData.
            purchaseCatSubscription = apiClient.getPurchaseCategories(
                    user.sessionToken(),
                    user.userId(),
                    lawnState.group(),
                    lawnState.grassType().grassTypeCode()
            ).map(response -> response.response.responseData)
                    .subscribe(purchaseCat -> {
                        // A null result leaves the cache alone but still reaches the view
                        // unchanged.
                        if (purchaseCat != null) {
                            purchaseCatList.clear();
                            purchaseCatList.addAll(purchaseCat);
                        }
                        if (isViewAttached()) {
                            view.hideLoading();
                            view.showPurchaseCategory(purchaseCat);
                        }
                    }, throwable -> {
                        if (isViewAttached()) {
                            view.hideLoading();
                            view.showError(parseError(throwable));
                        }
                    });
        } else {
            view.hideLoading();
            view.showPurchaseCategory(purchaseCatList);
        }
    }
}
