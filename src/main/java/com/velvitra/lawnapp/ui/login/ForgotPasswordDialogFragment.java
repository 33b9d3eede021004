/*
 * Builds a two-button dialog on the host activity. The first button records an analytics action
 * and asks the LoginActivity host to switch to the forgot-password screen; the second button gets
 * no handler.
 */
package com.velvitra.lawnapp.ui.login;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.ActionValues;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LoginActivityComponent;

import javax.inject.Inject;

/**
 * Shown by the login screen when the e-mail or password is wrong: offers to reset the password or
 * to try again. Only a LoginActivity can host it.
 */
public class ForgotPasswordDialogFragment extends DialogFragment {

    /**
     * Set in onCreate, which runs before onCreateDialog, so the click handler can use it.
     */
    @Inject TrackingHelper trackingHelper;

    public static ForgotPasswordDialogFragment newInstance() {
        return new ForgotPasswordDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the component from the host activity. The click handler also casts the host to
        // LoginActivity, so the dialog assumes that host.
        Injector.obtain(getActivity(), LoginActivityComponent.class).inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The four ids are title, message, first-button label and second-button label, in that
        // order. The handlers follow: reset password has one, and try again gets null.
        return Dialogs.createOkCancelDialog(requireActivity(),
                R.string.invalid_login_title,
                R.string.invalid_login_message,
                R.string.reset_password,
                R.string.try_again,
                v -> {
                    // requireActivity throws IllegalStateException if the dialog is no longer
                    // attached when the button is clicked.
                    trackingHelper.trackAction(ActionValues.ONBOARDING_RESET_PASSWORD);
                    ((LoginActivity) requireActivity()).showForgotPasswordScreen();
                },
                null);
    }
}
