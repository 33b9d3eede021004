package com.velvitra.lawnapp.ui.home.pdp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.data.model.home.ProductDetail;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * Loads the full details of one product. The details endpoint answers with the product list as a
 * JSON string, which is read here with Gson.
 */
@PerActivity
public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    private final Gson gson;
    private final VelvitraApiClient apiClient;
    private final SessionManager sessionManager;
    private Subscription productSubscription;
    private Subscription specialNoticeSubscription;

    @Inject
    public ProductDetailPresenter(Gson gson, VelvitraApiClient apiClient, SessionManager sessionManager) {
        this.gson = gson;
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
        productSubscription = apiClient.getProductDetail(productId)
                .map(response -> gson.fromJson(response.response.responseData, ProductDetail.class))
                .map(detail -> {
                    if (detail == null || detail.products == null || detail.products.length == 0) {
                        throw new NoSuchElementException("no details for product " + productId);
                    }
                    return detail.products[0];
                })
                .subscribe(product -> {
                    if (isViewAttached()) view.onProductLoaded(product);
                }, e -> {
                    if (isViewAttached()) view.onProductFailed(parseError(e));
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
        RxUtil.unSubscribeIfNeeded(productSubscription, specialNoticeSubscription);
    }
}
