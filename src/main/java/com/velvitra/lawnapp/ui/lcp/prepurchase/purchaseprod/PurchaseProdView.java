/*
 * Callbacks the presenter drives: loading on and off, error text, the full product list and the
 * text-filtered subset.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseprod;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.Product;

import java.util.List;

public interface PurchaseProdView extends BaseView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showAllProducts(List<Product> data);

    void showFilteredProducts(List<Product> data);
}
