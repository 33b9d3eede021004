/*
 * Callbacks the login presenter drives: loading indicators, error display, and navigation to home,
 * the quiz, or the overwrite-confirmation dialog.
 */
package com.velvitra.lawnapp.ui.login;

import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;

public interface LoginView extends BaseView {

    void setLoading(boolean isLoading);

    void setLoadingForSocialLogin(boolean isLoading);

    void onLoginFailed(String errorMessage);

    void showHome();

    void showErrorMessage(String errorMessage);

    void showNoInternetConnectionDialog();

    void showInvalidUserIdOrPasswordError();

    void showOverwriteConfirmationDialog();

    void showQuiz(LspaasQuiz quiz);
}
