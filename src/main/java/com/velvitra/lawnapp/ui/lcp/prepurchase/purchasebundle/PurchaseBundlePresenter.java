/*
 * Loads the purchase bundles for a lawn and reports them to an attached PurchaseBundleView.
 * `getPurchaseCategory` shows loading, requests bundles for the session user's group and grass
 * type, caches any non-null list, and then updates the view. The view is updated only if it is
 * still attached. `bindView` uses the stored subscription to restore the loading state while a
 * request is still running. `onDestroy` cancels that request.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnState;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseBundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PurchaseBundlePresenter extends BasePresenter<PurchaseBundleView> {

    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;
    /**
     * Holds the last non-null result; a null response leaves the previous contents in place.
     */
    private final List<PurchaseBundle> purchaseBundleList = new ArrayList<>();
    /**
     * Shared by `bindView`, `onDestroy` and `getPurchaseCategory` to tell whether a request is
     * still outstanding.
     */
    private Subscription purchaseCatSubscription;

    @Inject
    public PurchaseBundlePresenter(VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void initialize() {
        // Does nothing
    }

    @Override
    protected void bindView(PurchaseBundleView purchaseBundleView) {
        super.bindView(purchaseBundleView);
        // A request still in flight keeps the loading indicator visible on re-attach
        if (purchaseCatSubscription != null && !purchaseCatSubscription.isUnsubscribed()) {
            view.showLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops success and error callbacks from running after the presenter is
        // destroyed.
        RxUtil.unSubscribeIfNeeded(purchaseCatSubscription);
    }

    public void getPurchaseCategory(LawnState lawnState) {
        // Called without an attach check, so a view must be bound when this method starts. The
        // session user and the lawn's grass type must also be non-null.
        view.showLoading();
        final User user = sessionManager.getUser();
        purchaseCatSubscription = apiClient.getPurchaseBundles(user.sessionToken(), user.userId(),
                lawnState.group(), lawnState.grassType().grassTypeCode(), null)
                .map(purchaseCategoryBaseResponse -> purchaseCategoryBaseResponse.response.responseData)
                .subscribe(purchaseCategories -> {
            if (purchaseCategories != null) {
                purchaseBundleList.clear();
                purchaseBundleList.addAll(purchaseCategories);
            }
            if (isViewAttached()) {
                // A null list is still passed on to the view; only the cache skips it.
                view.showPurchaseBundle(purchaseCategories);
                view.hideLoading();
            }
        }, throwable -> {
            // The error is turned into a message by `parseError` and shown only if the view is
            // still attached; loading is hidden either way.
            if (isViewAttached()) {
                view.showError(parseError(throwable));
                view.hideLoading();
            }
        });
    }
}
