/*
 * Lets the presenter report whether a deletion request succeeded or failed.
 */
package com.velvitra.lawnapp.ui.lcp.edit;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface EditLcpView extends BaseView {

    void onSuccessfulDeletion();

    void onFailedDeletion();

}
