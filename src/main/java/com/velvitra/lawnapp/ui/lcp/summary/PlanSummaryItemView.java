/*
 * View contract for one plan summary item, adding nothing to BaseView.
 */
package com.velvitra.lawnapp.ui.lcp.summary;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface PlanSummaryItemView extends BaseView {
}
