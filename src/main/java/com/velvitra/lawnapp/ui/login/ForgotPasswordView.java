/*
 * Declares the same five methods as ForgotPasswordSuccessView, as a separate type for the
 * forgot-password screen.
 */
package com.velvitra.lawnapp.ui.login;

import com.velvitra.lawnapp.base.ui.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showResetPasswordError(String message);
    void showResetPasswordSuccess();
    void showSnackBar();
    void hideSnackBar();
    void showNoInternetConnectionDialog();
}
