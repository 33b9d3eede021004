/*
 * Callbacks through which the plan summary screen shows loading, success, or an error message.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface PlanSummaryView extends BaseView {

    void showLoading();

    void onCreateLCPSuccess();

    void onCreateLCPFailed(String error);
}
