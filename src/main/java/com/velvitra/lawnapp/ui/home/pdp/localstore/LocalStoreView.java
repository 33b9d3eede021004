/*
 * View contract for the local-store screen: loading, loaded and error states.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface LocalStoreView extends BaseView {

    void showLoading();

    void onDataLoaded();

    void showError(Throwable e);
}
