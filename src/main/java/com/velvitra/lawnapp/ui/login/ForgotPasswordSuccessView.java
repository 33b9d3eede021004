/*
 * Screen callbacks the confirmation presenter uses to show progress, success, errors and the
 * offline dialog.
 */
package com.velvitra.lawnapp.ui.login;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface ForgotPasswordSuccessView extends BaseView {
    void showResetPasswordError(String message);
    void showResetPasswordSuccess();
    void showSnackBar();
    void hideSnackBar();
    void showNoInternetConnectionDialog();
}
