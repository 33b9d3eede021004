/*
 * Drives the password-reset request on the confirmation screen. sendResetPasswordLink checks
 * connectivity, shows a snackbar, asks Gigya to send the reset email, and reports the outcome to
 * the ForgotPasswordSuccessView. The view field and isViewAttached come from BasePresenter. The
 * callbacks test attachment first, because the response can arrive after the view has been
 * detached.
 */
package com.velvitra.lawnapp.ui.login;

import android.net.ConnectivityManager;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.base.ui.BasePresenter;

import javax.inject.Inject;

public class ForgotPasswordSuccessFragmentPresenter extends BasePresenter<ForgotPasswordSuccessView> {
    private final Gigya gigya;
    private final ConnectivityManager connectivityManager;

    @Inject
    public ForgotPasswordSuccessFragmentPresenter(Gigya gigya, ConnectivityManager connectivityManager) {
        this.gigya = gigya;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Returns early with the offline dialog when there is no network, so no request is sent and no
     * snackbar is left showing.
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
                if(isViewAttached()) {
                    view.hideSnackBar();
                    view.showResetPasswordSuccess();
                }
            }

            @Override
            public void onError(GigyaError gigyaError) {
                if(isViewAttached()) {
                    view.hideSnackBar();
                    // Error code 403047 is treated like a success, so the user sees the same
                    // confirmation. Code 400 gets a fixed message instead of the SDK text, and any
                    // other code shows Gigya's localized message.
                    if (gigyaError.getErrorCode() == 403047) {
                        view.showResetPasswordSuccess();
                    } else if(gigyaError.getErrorCode() == 400) {
                        view.showResetPasswordError("Something went wrong. Please try again");
                    } else {
                        view.showResetPasswordError(gigyaError.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * Both lifecycle hooks are empty, so there is nothing to set up or tear down around
     * attachment.
     */
    @Override
    protected void initialize() {

    }

    @Override
    protected void onDestroy() {

    }
}
