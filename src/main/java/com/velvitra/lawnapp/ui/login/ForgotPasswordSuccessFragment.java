/*
 * Shows the sent-link confirmation for the address given to newInstance and wires its three
 * buttons in onViewCreated. The address is kept in the fragment arguments, which the framework
 * restores when the fragment is recreated. Sending again goes through the presenter, which answers
 * through the same callbacks as the form: a sending snackbar with resend disabled, then a
 * confirmation snackbar or an error dialog. Going back to login and choosing the injector both
 * branch on which of the two hosts is attached.
 */
package com.velvitra.lawnapp.ui.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.LoginActivityComponent;
import com.velvitra.lawnapp.dagger.components.SignupActivityComponent;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

/**
 * Tells that a reset link was mailed, and offers to open the mail app, send the link again or go
 * back to login. Hosted by LoginActivity and by SignupActivity.
 */
public class ForgotPasswordSuccessFragment extends BaseFragment<ForgotPasswordSuccessFragmentPresenter> implements ForgotPasswordSuccessView {

    /**
     * Key for the address in the arguments bundle. Only newInstance writes it.
     */
    private static final String KEY_EMAIL = "email";

    @BindView(R.id.open_email_txt) Button openEmailTxt;
    @BindView(R.id.back_login_txt) Button backLoginTxt;
    @BindView(R.id.send_again_txt) TextView sendAgainTxt;
    /**
     * Root layout, used as the anchor for every snackbar on this screen.
     */
    @BindView(R.id.parent_layout) LinearLayout linearLayout;

    private Snackbar sendingSnackbar;

    public static ForgotPasswordSuccessFragment newInstance(String email) {
        Bundle args = new Bundle();
        // A null address is stored as is, and a resend would then pass null to the presenter.
        args.putString(KEY_EMAIL, email);
        ForgotPasswordSuccessFragment fragment = new ForgotPasswordSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDependencyInjector() {
        if (getActivity() instanceof SignupActivity) {
            Injector.obtain(getActivity(), SignupActivityComponent.class).inject(this);
        } else {
            Injector.obtain(getActivity(), LoginActivityComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password_success;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding sets no click listeners, so they are set here.
        openEmailTxt.setOnClickListener(v -> openEmailApp());
        backLoginTxt.setOnClickListener(v -> backToLogin());
        // Reads the address from the arguments on each click. getArguments is dereferenced without
        // a check, so the fragment must have come from newInstance.
        sendAgainTxt.setOnClickListener(v -> presenter.sendResetPasswordLink(getArguments().getString(KEY_EMAIL)));
    }

    private void openEmailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens a mail app's main screen instead of composing
        // a message.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // startActivity throws when no app handles the intent. The exception is caught and a
            // long snackbar is shown instead.
            Snackbar.make(linearLayout, R.string.no_email_app, Snackbar.LENGTH_LONG).show();
        }
    }

    private void backToLogin() {
        FragmentActivity activity = getActivity();
        // A null host or any other host falls through, and nothing happens.
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).showLoginScreen();
        } else if (activity instanceof SignupActivity) {
            // Keeps the flag the sign-up screen was opened with.
            ((SignupActivity) activity).showLoginScreen(
                    activity.getIntent().getBooleanExtra(SignupActivity.EXTRA_FROM_HOME, false));
        }
    }

    @Override
    public void showResetPasswordError(String message) {
        Dialogs.createSimpleDialog(requireActivity(),
                getString(R.string.dialog_error_title),
                message,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showResetPasswordSuccess() {
        // Success here only confirms the resend, and the screen stays where it is.
        Snackbar.make(linearLayout, R.string.reset_link_sent_again, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSnackBar() {
        // Disables resend while the request runs. hideSnackBar turns it back on.
        sendAgainTxt.setEnabled(false);
        sendingSnackbar = Snackbar.make(linearLayout, R.string.sending_reset_link, Snackbar.LENGTH_INDEFINITE);
        sendingSnackbar.show();
    }

    @Override
    public void hideSnackBar() {
        sendAgainTxt.setEnabled(true);
        // Guards against hideSnackBar being called when no snackbar is shown.
        if (sendingSnackbar != null) {
            sendingSnackbar.dismiss();
            sendingSnackbar = null;
        }
    }

    @Override
    public void showNoInternetConnectionDialog() {
        Dialogs.createSimpleDialog(requireActivity(),
                R.string.no_internet_connection_title,
                R.string.no_internet_connection_message,
                R.string.dialog_btn_ok,
                null).show();
    }
}
