/*
 * Callbacks the presenter uses to report loading, a loaded product list or an error message to the
 * screen.
 */
package com.velvitra.lawnapp.ui.home.lawnaction.choose;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.home.Product;

import java.util.List;

public interface ChooseLawnActionView extends BaseView {

    void showLoading();

    void onProductsSuccess(List<Product> products);

    void onProductsFailed(String errorMsg);
}
