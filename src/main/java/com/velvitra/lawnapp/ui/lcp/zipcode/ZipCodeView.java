/*
 * Callbacks ZipCodePresenter uses to drive the screen; showError and onZipCodeError each come in
 * two overloads, taking either ready text or a string resource id.
 */
package com.velvitra.lawnapp.ui.lcp.zipcode;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.gms.common.api.Status;
import com.velvitra.lawnapp.base.ui.BaseView;
import com.velvitra.lawnapp.core.data.model.LocationResponse;

public interface ZipCodeView extends BaseView {
    void setLoading(boolean show);

    void onNextMenuItemClick(LocationResponse locationData);

    void trackUserSignUpSuccess();

    void showError(@NonNull String message);

    void showError(@StringRes int messageId);

    void showSignUpError(String message);

    /**
     * Receives the settings status when enabling location needs a user-facing resolution.
     */
    void openDialogForLocationEnable(Status status);

    void onZipCodeFound(String zipCode);

    void onZipCodeValidated(LocationResponse locationResponse);

    void onZipCodeError(String zipCode);

    void onZipCodeError(@StringRes int messageId);
}
