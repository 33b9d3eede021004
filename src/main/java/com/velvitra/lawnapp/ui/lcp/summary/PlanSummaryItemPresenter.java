package com.velvitra.lawnapp.ui.lcp.summary;

import com.velvitra.lawnapp.base.ui.BasePresenter;

import javax.inject.Inject;

/**
 * A summary row only shows what it is given, so there is nothing to load or release.
 */
public class PlanSummaryItemPresenter extends BasePresenter<PlanSummaryItemView> {

    @Inject
    public PlanSummaryItemPresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }
}
