package com.velvitra.lawnapp.ui.home.pdp.localstore.map;

import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.base.ui.BaseView;

import javax.inject.Inject;

/**
 * Has no state and does no work; the map gets its stores from the injected subject.
 */
public class StoresMapPresenter extends BasePresenter<BaseView> {

    @Inject
    public StoresMapPresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }
}
