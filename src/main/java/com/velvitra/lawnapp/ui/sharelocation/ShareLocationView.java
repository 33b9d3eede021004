package com.velvitra.lawnapp.ui.sharelocation;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface ShareLocationView extends BaseView {

    /**
     * The location permission is granted.
     */
    void onLocationShared();

    /**
     * The user skipped the step or refused the permission.
     */
    void onLocationDeclined();
}
