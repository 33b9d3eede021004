/*
 * Results of the size check: a positive size in square feet, or an error message.
 */
package com.velvitra.lawnapp.ui.lcp.lawnsize;

import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * Screen driven by LawnSizePresenter.
 */
public interface LawnSizeView extends BaseView {
    void onLawnSizeValidated(int lawnSize);

    void showLawnSizeError(String message);
}
