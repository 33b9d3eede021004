/*
 * Declares the calls a signup presenter makes on its screen: loading states for ordinary and
 * social signup, error display for plain messages, Gigya errors, a duplicate email or a lost
 * connection, the link-accounts and pending-registration hand-offs, and navigation to home or quiz
 * screens.
 */
package com.velvitra.lawnapp.ui.signup;

import androidx.annotation.Nullable;

import com.gigya.android.sdk.network.GigyaError;
import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;

import java.util.ArrayList;

public interface SignupView extends BaseView {

    void setLoading(boolean loading);

    void setLoadingForSocialSignup(boolean loading);

    void showErrorMessage(String errorMessage);

    void showNoInternetConnectionDialog();

    void showGigyaError(GigyaError gigyaError);

    void showLinkAccountsScreen(String email, ArrayList<String> providers);

    /**
     * The email may be null, so an implementation must render this screen without one.
     */
    void showPendingRegistrationScreen(@Nullable String email);

    void showEmailAlreadyExistsError();

    void takeUserToHomeScreen();

    void takeUserToQuizScreen(LspaasQuiz quiz);

    void showQuizOverwriteConfirmationDialog();
}
