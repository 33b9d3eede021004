/*
 * Gathers sign-in input and hands it to the presenter. The presenter answers through the view
 * callbacks: loading state, an error dialog, the wrong-credentials dialog, a choice between an old
 * and a new quiz, or a move to home or to the quiz flow. Every login request carries the
 * completed-quiz id from the arguments, which may be null. The login button's enabled state is set
 * in two places, the text stream and setInputEnabled, and both use the same rule: non-blank e-mail
 * and non-empty password. Both moves out of this screen finish the host activity.
 */
package com.velvitra.lawnapp.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.LoginActivityComponent;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.ui.home.HomeActivity;

import javax.inject.Inject;

import rx.Observable;

/**
 * Sign in with e-mail and password or with a social account. The arguments are LoginActivity's
 * extras: the id of a quiz just completed (may be absent) and whether login was opened from home.
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginView {

    /**
     * Read only by getCompletedQuizId.
     */
    private static final String KEY_COMPLETED_QUIZ_ID = "completed_quiz_id";

    /**
     * Used only to pass the guest flag to the quiz screen in showQuiz.
     */
    @Inject SessionManager sessionManager;
    @Inject InputMethodManager imm;

    @BindView(R.id.email) EditText email;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.btn_facebook) Button btnFacebook;
    @BindView(R.id.btn_google) Button btnGoogle;
    /**
     * Shown while loading. It is bound as a plain View.
     */
    @BindView(R.id.progress) View progress;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), LoginActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String getPageName() {
        return PageNames.ONBOARDING_LOGIN;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Login is enabled only while both fields hold text; textChanges emits the current text
        // first, so it starts disabled.
        Observable.combineLatest(RxTextView.textChanges(email), RxTextView.textChanges(password),
                (emailText, passwordText) -> !Strings.isBlank(emailText)
                        && !TextUtils.isEmpty(passwordText))
                .subscribe(btnLogin::setEnabled, this::logError);
    }

    @OnClick(R.id.btn_login)
    void onLoginClick() {
        Keyboards.hideKeyboard(imm, password);
        // The e-mail is trimmed, but the password is passed as typed, so spaces around it are
        // kept. This matches the button rule, which only requires the password to be non-empty,
        // not non-blank.
        presenter.siteLogin(email.getText().toString().trim(), password.getText().toString(), getCompletedQuizId());
    }

    @OnClick(R.id.btn_facebook)
    void onFacebookClick() {
        // The provider is named by a plain string. Facebook and Google share one presenter path
        // and differ only in this name.
        presenter.socialLogin("facebook", getCompletedQuizId());
    }

    @OnClick(R.id.btn_google)
    void onGoogleClick() {
        presenter.socialLogin("google", getCompletedQuizId());
    }

    /**
     * Both links cast the host to LoginActivity, the only host whose component this fragment
     * injects from.
     */
    @OnClick(R.id.forgot_password_txt)
    void onForgotPasswordClick() {
        ((LoginActivity) requireActivity()).showForgotPasswordScreen();
    }

    @OnClick(R.id.signup_txt)
    void onSignupClick() {
        ((LoginActivity) requireActivity()).showSignupScreen();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The spinner and the input lock change together. setLoading(false) unlocks input but
        // works out the login button again from the current text.
        progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        setInputEnabled(!isLoading);
    }

    @Override
    public void setLoadingForSocialLogin(boolean isLoading) {
        // Social login shows the same loading state as site login.
        setLoading(isLoading);
    }

    private void setInputEnabled(boolean enabled) {
        email.setEnabled(enabled);
        password.setEnabled(enabled);
        btnLogin.setEnabled(enabled && !Strings.isBlank(email.getText())
                && !TextUtils.isEmpty(password.getText()));
        btnFacebook.setEnabled(enabled);
        btnGoogle.setEnabled(enabled);
    }

    @Override
    public void onLoginFailed(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    @Override
    public void showHome() {
        // Starts home and then finishes this activity, so back does not return to login.
        FragmentActivity activity = requireActivity();
        HomeActivity.start(activity);
        activity.finish();
    }

    /**
     * A null message (the presenter leaves some failures to the view) shows a generic text.
     */
    @Override
    public void showErrorMessage(@Nullable String errorMessage) {
        // An empty string is treated like null here, because of TextUtils.isEmpty.
        Dialogs.createSimpleDialog(requireActivity(),
                getString(R.string.dialog_error_title),
                TextUtils.isEmpty(errorMessage) ? getString(R.string.dialog_error_message) : errorMessage,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showNoInternetConnectionDialog() {
        Dialogs.createSimpleDialog(requireActivity(),
                R.string.no_internet_connection_title,
                R.string.no_internet_connection_message,
                R.string.dialog_btn_ok,
                null).show();
    }

    @Override
    public void showInvalidUserIdOrPasswordError() {
        // Wrong credentials get the reset-or-retry dialog instead of the plain error dialog.
        ForgotPasswordDialogFragment.newInstance().show(getSupportFragmentManager(), "ForgotPasswordDialog");
    }

    /**
     * The account already has a plan from another quiz: replace it with the quiz just taken, or
     * keep it.
     */
    @Override
    public void showOverwriteConfirmationDialog() {
        // The first button overwrites using the quiz id read again from the arguments when it is
        // clicked. The second button keeps the account's current quiz.
        Dialogs.createOkCancelDialog(requireActivity(),
                R.string.overwrite_quiz_title,
                R.string.overwrite_quiz_message,
                R.string.overwrite_quiz_use_new,
                R.string.overwrite_quiz_keep,
                v -> presenter.overWriteOldQuiz(getCompletedQuizId()),
                v -> presenter.continueWithPreviousQuiz()).show();
    }

    @Override
    public void showQuiz(LspaasQuiz quiz) {
        FragmentActivity activity = requireActivity();
        // The guest flag is read from the session at the moment the quiz screen is started.
        LsPaasActivity.Companion.start(activity, quiz, sessionManager.isGuest());
        activity.finish();
    }

    @Nullable
    private String getCompletedQuizId() {
        Bundle args = getArguments();
        // newInstance sets no arguments, so this returns null unless arguments are set later.
        return args != null ? args.getString(KEY_COMPLETED_QUIZ_ID) : null;
    }
}
