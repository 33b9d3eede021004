/*
 * Callbacks the presenter uses to show bundles, an error message, or a loading state to the
 * purchase bundle screen.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchasebundle;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseBundle;

import java.util.List;

public interface PurchaseBundleView extends BaseView {
    void showPurchaseBundle(List<PurchaseBundle> purchaseCategoryList);

    void showError(String errorMessage);

    void showLoading();

    void hideLoading();
}
