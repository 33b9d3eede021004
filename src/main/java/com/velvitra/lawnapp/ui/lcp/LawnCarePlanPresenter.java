package com.velvitra.lawnapp.ui.lcp;

import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.base.ui.BaseView;

import javax.inject.Inject;

/**
 * Presenter of the lawn care plan host. The steps drive their own presenters, so the host has no
 * requests of its own.
 */
public class LawnCarePlanPresenter extends BasePresenter<BaseView> {
    private final VelvitraApiClient apiClient;

    @Inject
    public LawnCarePlanPresenter(VelvitraApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }
}
