package com.velvitra.lawnapp.ui.lcp.prepurchase;

import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * The two ways out of the "already purchased?" step.
 */
public interface PrePurchaseView extends BaseView {

    /**
     * The user has bought products: ask which ones.
     */
    void showPurchaseOptions();

    /**
     * Nothing bought yet: continue the regular plan with the lawn condition.
     */
    void showLawnCondition();
}
