package com.velvitra.lawnapp.ui.home.pdp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.Requests;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.LawnAction;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Status;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Subscription;

import timber.log.Timber;

/**
 * Loads one product from the catalog by its id, then its detail page (HTML); for a product of the
 * user's plan it saves the applied or skipped status, or takes the product out of the plan.
 */
@PerActivity
public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;
    private Subscription productSubscription;
    private Subscription detailsSubscription;
    private Subscription specialNoticeSubscription;
    private Subscription planSubscription;

    /**
     * The generated factory also passes Gson; nothing here parses by hand.
     */
    @Inject
    public ProductDetailPresenter(Gson gson, VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
    }

    @Override
    protected void bindView(ProductDetailView view) {
        super.bindView(view);
        if (RxUtil.inFlight(productSubscription)) {
            Timber.d("productSubscription in flight");
            view.showLoading();
        }
    }

    @Override
    protected void initialize() {

    }

    public void loadProduct(String productId) {
        // A second load while one is running is ignored.
        if (RxUtil.inFlight(productSubscription)) return;
        view.showLoading();
        // The one-argument getProductsV2 sends its value as the prodId filter.
        productSubscription = apiClient.getProductsV2(productId)
                .map(response -> {
                    if (response.response.responseData == null || response.response.responseData.isEmpty()) {
                        throw new NoSuchElementException("no product " + productId + " in the catalog");
                    }
                    return response.response.responseData.get(0);
                })
                .subscribe(product -> {
                    if (isViewAttached()) view.onProductLoaded(product);
                    loadDetails(product.prodId);
                }, e -> {
                    if (isViewAttached()) view.onProductFailed(e instanceof NoSuchElementException ? null : parseError(e));
                });
    }

    /**
     * The detail page comes after the product is shown; without it the page keeps the catalog's
     * texts.
     */
    private void loadDetails(String productId) {
        detailsSubscription = apiClient.getProductDetail(productId)
                .map(response -> response.response.responseData)
                .subscribe(html -> {
                    if (isViewAttached() && !TextUtils.isEmpty(html)) view.onDetailsLoaded(html);
                }, this::logError);
    }

    /**
     * Saves the applied (on the date) or skipped status of a product of the user's plan.
     */
    public void updateStatus(LawnAction action, Product product, Status status, LocalDate date) {
        if (RxUtil.inFlight(planSubscription)) return;
        User user = sessionManager.getUser();
        planSubscription = apiClient.updateRecommendedProductV2(user.sessionToken(), user.userId(),
                Requests.createUpdateRecommendedProductRequest(user.userId(), product.prodId, status.getStatus(),
                        date, action.season, product.sku, user.lawnState().completedQuizId(), false))
                .subscribe(response -> {
                    if (isViewAttached()) view.onStatusSaved(status);
                }, e -> {
                    if (isViewAttached()) view.onPlanChangeFailed(parseError(e));
                });
    }

    /**
     * Takes the product out of the user's plan; the plan names it by sku and the end of its
     * application window.
     */
    public void removeFromPlan(LawnAction action, Product product) {
        if (RxUtil.inFlight(planSubscription)) return;
        User user = sessionManager.getUser();
        planSubscription = apiClient.deleteRecommendedProductV2(user.sessionToken(), user.userId(), user.userId(),
                action.endDate, product.sku)
                .subscribe(response -> {
                    if (isViewAttached()) view.onRemovedFromPlan();
                }, e -> {
                    if (isViewAttached()) view.onPlanChangeFailed(parseError(e));
                });
    }

    /**
     * Special notices are kept per user, so guests get none. The answer maps product ids to the
     * notice text.
     */
    public void loadSpecialNotice(String productId) {
        if (!sessionManager.isLoggedIn() || RxUtil.inFlight(specialNoticeSubscription)) return;
        User user = sessionManager.getUser();
        specialNoticeSubscription = apiClient.getProductSpecialNotice(user.sessionToken(), user.userId(), user.userId(), productId)
                .map(response -> response.response.responseData)
                .subscribe(notices -> {
                    String notice = notices == null ? null : notices.get(productId);
                    if (isViewAttached() && !TextUtils.isEmpty(notice)) view.showSpecialNotice(notice);
                }, this::logError);
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(productSubscription, detailsSubscription, specialNoticeSubscription,
                planSubscription);
    }
}
