package com.velvitra.lawnapp.ui.home.pdp;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.Product;

/**
 * Loading the product details ends in either onProductLoaded or onProductFailed; the special
 * notice, when the user has one for the product, arrives on its own.
 */
public interface ProductDetailView extends BaseView {

    void showLoading();

    void onProductLoaded(Product product);

    void onProductFailed(String errorMessage);

    void showSpecialNotice(String notice);
}
