/*
 * Screen callbacks TipsPresenter drives: loader visibility, loaded content, an empty-content
 * message and errors.
 */
package com.velvitra.lawnapp.ui.tips;

import com.velvitra.lawnapp.base.ui.BaseView;

import io.heady.ams.model.AmsContent;

public interface TipsView extends BaseView {

    void showLoader();

    void hideLoader();

    void showData(AmsContent ams);

    void showNoContentMessage();

    void showError(Throwable e);
}
