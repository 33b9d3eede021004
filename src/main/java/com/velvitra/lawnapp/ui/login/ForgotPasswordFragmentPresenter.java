package com.velvitra.lawnapp.ui.login;

import android.net.ConnectivityManager;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.base.ui.BasePresenter;

import javax.inject.Inject;

public class ForgotPasswordFragmentPresenter extends BasePresenter<ForgotPasswordView> {
    private final Gigya gigya;
    private final ConnectivityManager connectivityManager;

    @Inject
    public ForgotPasswordFragmentPresenter(Gigya gigya, ConnectivityManager connectivityManager) {
        this.gigya = gigya;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Asks Gigya to mail a reset link. Offline, only the no-connection dialog is shown and nothing
     * is sent.
     */
    void sendResetPasswordLink(String email) {
        if (!VelvitraApiClient.isNetworkConnected(connectivityManager)) {
            view.showNoInternetConnectionDialog();
            return;
        }

        view.showSnackBar();

        gigya.forgotPassword(email, new GigyaCallback<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse gigyaApiResponse) {
                if (isViewAttached()) {
                    view.hideSnackBar();
                    view.showResetPasswordSuccess();
                }
            }

            @Override
            public void onError(GigyaError gigyaError) {
                if (isViewAttached()) {
                    view.hideSnackBar();
                    // 403047 (no account with this e-mail) is answered like a success, so the
                    // screen does not tell which addresses are registered.
                    if (gigyaError.getErrorCode() == 403047) {
                        view.showResetPasswordSuccess();
                    } else if (gigyaError.getErrorCode() == 400) {
                        view.showResetPasswordError("Something went wrong. Please try again");
                    } else {
                        view.showResetPasswordError(gigyaError.getLocalizedMessage());
                    }
                }
            }
        });
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }
}
