/*
 * Collects an e-mail address and hands it, trimmed, to the presenter, which answers through the
 * view callbacks here: a sending snackbar, an error dialog, a no-connection dialog or success. The
 * send button's enabled state is set both by the text stream and by the snackbar callbacks. The
 * shown snackbar is held in a field between those callbacks. On success, whichever of the two
 * hosts is attached is told to show the sent screen with the same trimmed address.
 */
package com.velvitra.lawnapp.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.LoginActivityComponent;
import com.velvitra.lawnapp.dagger.components.SignupActivityComponent;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import javax.inject.Inject;

/**
 * Asks for the account e-mail and sends a reset link to it. Hosted by LoginActivity and by
 * SignupActivity; on success the host shows the e-mail sent screen.
 */
public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordFragmentPresenter>
        implements ForgotPasswordView, ForgotPasswordSuccessView {

    /**
     * Used to open the keyboard on the e-mail field when the form appears and to close it before
     * sending.
     */
    @Inject InputMethodManager imm;

    @BindView(R.id.email) EditText email;
    @BindView(R.id.btn_send_link) Button btnSendLink;

    /**
     * Non-null only between showSnackBar and hideSnackBar. It is held so the indefinite snackbar
     * can be dismissed.
     */
    private Snackbar sendingSnackbar;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        // Each host hands out its own component; both can inject this fragment.
        if (getActivity() instanceof SignupActivity) {
            Injector.obtain(getActivity(), SignupActivityComponent.class).inject(this);
        } else {
            Injector.obtain(getActivity(), LoginActivityComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // textChanges emits the current text first, so the button starts disabled while empty.
        RxTextView.textChanges(email)
                .map(text -> !Strings.isBlank(text))
                .subscribe(btnSendLink::setEnabled, this::logError);

        Keyboards.showKeyboard(imm, email);
    }

    @OnClick(R.id.btn_send_link)
    void onSendLinkClick() {
        // Closes the keyboard before the request starts, so it is not open when the result
        // appears.
        Keyboards.hideKeyboard(imm, email);
        presenter.sendResetPasswordLink(getEmail());
    }

    @Override
    public void showResetPasswordError(String message) {
        // The message is shown as given. Unlike the login screen, there is no fallback text for an
        // empty message.
        Dialogs.createSimpleDialog(requireActivity(),
                getString(R.string.dialog_error_title),
                message,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showResetPasswordSuccess() {
        // getActivity may be null if the fragment is detached. Then neither branch runs and
        // nothing happens, as with any other host.
        FragmentActivity activity = getActivity();
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).showForgotPasswordSuccessScreen(getEmail());
        } else if (activity instanceof SignupActivity) {
            ((SignupActivity) activity).showForgotPasswordSuccessScreen(getEmail());
        }
    }

    @Override
    public void showSnackBar() {
        // Disabled while sending so a second tap cannot start another request. hideSnackBar turns
        // it back on.
        btnSendLink.setEnabled(false);
        sendingSnackbar = Snackbar.make(requireView(), R.string.sending_reset_link, Snackbar.LENGTH_INDEFINITE);
        sendingSnackbar.show();
    }

    @Override
    public void hideSnackBar() {
        // Re-enabled whatever the current text is. The text stream only sets it again on the next
        // edit.
        btnSendLink.setEnabled(true);
        // The null check makes hideSnackBar without an earlier showSnackBar, or a repeated call,
        // only enable the button.
        if (sendingSnackbar != null) {
            sendingSnackbar.dismiss();
            sendingSnackbar = null;
        }
    }

    @Override
    public void showNoInternetConnectionDialog() {
        // This overload takes resource ids and a null button handler, unlike the string overload
        // used for errors.
        Dialogs.createSimpleDialog(requireActivity(),
                R.string.no_internet_connection_title,
                R.string.no_internet_connection_message,
                R.string.dialog_btn_ok,
                null).show();
    }

    private String getEmail() {
        // Trimmed in one place so the request and the sent screen get the same address.
        return email.getText().toString().trim();
    }
}
