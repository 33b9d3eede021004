/*
 * Results of the name check: the trimmed accepted name, or an error message.
 */
package com.velvitra.lawnapp.ui.lcp.lawnname;

import com.velvitra.lawnapp.base.ui.BaseView;

/**
 * Screen driven by LawnNamePresenter.
 */
public interface LawnNameView extends BaseView {
    void onLawnNameValidated(String lawnName);

    void showLawnNameError(String message);
}
