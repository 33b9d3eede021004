/*
 * Exposes one callback: LawnConditionPresenter passes the scores' summary text to it.
 */
package com.velvitra.lawnapp.ui.lcp.condition;

import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * Screen driven by LawnConditionPresenter.
 */
public interface LawnConditionView extends BaseView {
    void showConditionSummary(String summary);
}
