/*
 * Presenter for the store list with empty lifecycle hooks; the fragment drives the list straight
 * from the stores subject.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import com.velvitra.lawnapp.base.ui.BasePresenter;

import javax.inject.Inject;

public class StoreListPresenter extends BasePresenter<StoreListView> {

    @Inject
    public StoreListPresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }
}
