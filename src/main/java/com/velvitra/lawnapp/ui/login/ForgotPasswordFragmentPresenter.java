package com.velvitra.lawnapp.ui.login;

import android.net.ConnectivityManager;

import com.gigya.android.sdk.Gigya;

import javax.inject.Inject;

/**
 * Sends the reset link for the forgot-password form. The request and its outcomes are the same as
 * on the e-mail sent screen, so this reuses that screen's presenter (the form implements both
 * views).
 */
public class ForgotPasswordFragmentPresenter extends ForgotPasswordSuccessFragmentPresenter {

    @Inject
    public ForgotPasswordFragmentPresenter(Gigya gigya, ConnectivityManager connectivityManager) {
        super(gigya, connectivityManager);
    }
}
