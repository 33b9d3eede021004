/*
 * onPurchaseAnswer puts YES or NO into a one-entry map under the already-purchased event key and
 * tags it. If a view is attached, it then calls exactly one of the view's two methods.
 */
package com.velvitra.lawnapp.ui.lcp.prepurchase;

import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.base.ui.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Records whether the user already bought products and routes the wizard accordingly.
 */
public class PrePurchasePresenter extends BasePresenter<PrePurchaseView> {

    /**
     * It has no dependencies, and the injectable constructor lets the component create it.
     */
    @Inject
    public PrePurchasePresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }

    void onPurchaseAnswer(boolean hasPurchased) {
        Map<String, String> data = new HashMap<>();
        data.put(LocalyticsHelper.EVENT_ALREADY_PURCHACED,
                hasPurchased ? LocalyticsHelper.YES : LocalyticsHelper.NO);
        // The event is tagged before the attachment check, so the answer is logged even when no
        // view is attached.
        LocalyticsHelper.tagEvents(LocalyticsHelper.EVENT_ALREADY_PURCHACED, data);

        if (!isViewAttached()) {
            return;
        }
        if (hasPurchased) {
            view.showPurchaseOptions();
        } else {
            view.showLawnCondition();
        }
    }
}
