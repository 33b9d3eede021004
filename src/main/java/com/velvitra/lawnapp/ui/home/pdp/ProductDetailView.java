package com.velvitra.lawnapp.ui.home.pdp;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.Product;
import com.velvitra.lawnapp.core.data.model.home.Status;

/**
 * Loading the product ends in either onProductLoaded or onProductFailed; its detail page and the
 * special notice, when the user has one for the product, arrive on their own. A change to the
 * user's plan ends in onStatusSaved or onRemovedFromPlan, or onPlanChangeFailed.
 */
public interface ProductDetailView extends BaseView {

    void showLoading();

    void onProductLoaded(Product product);

    /**
     * A null message: the catalog holds no such product.
     */
    void onProductFailed(String errorMessage);

    void onDetailsLoaded(String html);

    void showSpecialNotice(String notice);

    void onStatusSaved(Status status);

    void onRemovedFromPlan();

    void onPlanChangeFailed(String errorMessage);
}
