/*
 * Callbacks the purchase-option presenter drives: showing and hiding loading, an error message,
 * and the category list to display.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase.purchaseoption;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.lcp.PurchaseCategory;

import java.util.List;

public interface PurchaseOptionView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showPurchaseCategory(List<PurchaseCategory> purchaseCat);
}
