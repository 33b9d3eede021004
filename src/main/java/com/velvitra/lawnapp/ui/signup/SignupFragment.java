/*
 * Runs the sign-up screen. Each button hands the form values, plus the optional completed quiz id
 * read from the fragment arguments, to the presenter. The presenter answers through the SignupView
 * callbacks: loading state, error texts and dialogs, or leaving for home, the quiz, login,
 * password reset, account linking or pending registration. The create-account button stays enabled
 * only while the e-mail and password pass the test in onViewCreated, and setInputEnabled repeats
 * that test so ending a load cannot switch it on for an empty form. The host activity must be a
 * SignupActivity, since several callbacks cast to it.
 */
package com.velvitra.lawnapp.ui.signup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.gigya.android.sdk.network.GigyaError;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.lspaas.LspaasQuiz;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.SignupActivityComponent;
import com.velvitra.lawnapp.lspaas.ui.LsPaasActivity;
import com.velvitra.lawnapp.ui.home.HomeActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

/**
 * Create an account with e-mail and password or a social account, or go on as a guest. The
 * arguments are SignupActivity's extras: the id of a quiz just completed (may be absent) and
 * whether sign-up was opened from home.
 */
public class SignupFragment extends BaseFragment<SignupPresenter> implements SignupView {

    /**
     * Argument key read by getCompletedQuizId; whoever builds the arguments bundle must use this
     * same string, or the id comes back null.
     */
    private static final String KEY_COMPLETED_QUIZ_ID = "completed_quiz_id";

    @Inject SessionManager sessionManager;
    @Inject TrackingHelper trackingHelper;
    /**
     * Used only to hide the keyboard from the password field before a site sign-up is sent.
     */
    @Inject InputMethodManager imm;

    @BindView(R.id.email) EditText email;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.newsletter) CheckBox newsletter;
    @BindView(R.id.btn_create_account) Button btnCreateAccount;
    @BindView(R.id.btn_facebook) Button btnFacebook;
    @BindView(R.id.btn_google) Button btnGoogle;
    @BindView(R.id.btn_guest) Button btnGuest;
    @BindView(R.id.progress) View progress;

    public static SignupFragment newInstance() {
        return new SignupFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), SignupActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup;
    }

    @Override
    protected String getPageName() {
        return PageNames.ONBOARDING_SIGNUP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once per presenter: the cancel relays of the two dialogs report into this screen.
        presenter.subscribeToCancellations();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A user who came from home already has a session, so there is no guest option.
        btnGuest.setVisibility(isFromHome() ? View.GONE : View.VISIBLE);

        // combineLatest waits until both sources have emitted, and RxTextView emits the current
        // text on subscription, so the button state is set at once and again after every edit; an
        // e-mail of "a" with an empty password gives false, "a" with "x" gives true.
        Observable.combineLatest(RxTextView.textChanges(email), RxTextView.textChanges(password),
                (emailText, passwordText) -> !Strings.isBlank(emailText)
                        && !TextUtils.isEmpty(passwordText))
                .subscribe(btnCreateAccount::setEnabled, this::logError);
    }

    @OnClick(R.id.btn_create_account)
    void onCreateAccountClick() {
        Keyboards.hideKeyboard(imm, password);
        // The e-mail is trimmed but the password is passed exactly as typed, so leading or
        // trailing spaces count as part of it.
        presenter.siteSignup(email.getText().toString().trim(), password.getText().toString(),
                newsletter.isChecked(), getCompletedQuizId());
    }

    @OnClick(R.id.btn_facebook)
    void onFacebookClick() {
        // The provider name is passed to the presenter as a plain string; this screen sends only
        // "facebook" and "google".
        presenter.socialSignup("facebook", getCompletedQuizId());
    }

    @OnClick(R.id.btn_google)
    void onGoogleClick() {
        presenter.socialSignup("google", getCompletedQuizId());
    }

    @OnClick(R.id.btn_guest)
    void onGuestClick() {
        // Like the other sign-up paths, the guest path passes the completed quiz id, which is null
        // when the arguments hold none.
        presenter.continueAsGuest(getCompletedQuizId());
    }

    @OnClick(R.id.login_txt)
    void onLoginClick() {
        ((SignupActivity) requireActivity()).showLoginScreen(isFromHome());
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Inputs stay disabled for the whole load, which also means no typing can fire the
        // combineLatest subscription and re-enable the create-account button mid-request.
        setInputEnabled(!loading);
    }

    @Override
    public void setLoadingForSocialSignup(boolean loading) {
        // Social sign-up shares the same progress view and disabled inputs as site sign-up.
        setLoading(loading);
    }

    private void setInputEnabled(boolean enabled) {
        email.setEnabled(enabled);
        password.setEnabled(enabled);
        newsletter.setEnabled(enabled);
        // Repeats the onViewCreated test, so when loading ends the button comes back only if the
        // e-mail and password still pass it; enabling it plainly would let an empty form be
        // submitted.
        btnCreateAccount.setEnabled(enabled && !Strings.isBlank(email.getText())
                && !TextUtils.isEmpty(password.getText()));
        btnFacebook.setEnabled(enabled);
        btnGoogle.setEnabled(enabled);
        btnGuest.setEnabled(enabled);
    }

    /**
     * A null or empty message falls back to the generic error string.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        ((SignupActivity) requireActivity()).showSnackbarMessage(
                TextUtils.isEmpty(errorMessage) ? getString(R.string.dialog_error_message) : errorMessage);
    }

    @Override
    public void showNoInternetConnectionDialog() {
        Dialogs.createSimpleDialog(requireActivity(),
                R.string.no_internet_connection_title,
                R.string.no_internet_connection_message,
                R.string.dialog_btn_ok,
                null).show();
    }

    /**
     * A null error (a plain 400 from Gigya) shows a generic text.
     */
    @Override
    public void showGigyaError(@Nullable GigyaError gigyaError) {
        // A non-null error whose localized message is empty also falls back to the generic text.
        String message = gigyaError != null && !TextUtils.isEmpty(gigyaError.getLocalizedMessage())
                ? gigyaError.getLocalizedMessage()
                : getString(R.string.dialog_error_message);
        Dialogs.createSimpleDialog(requireActivity(),
                getString(R.string.dialog_error_title),
                message,
                getString(R.string.dialog_btn_ok)).show();
    }

    @Override
    public void showLinkAccountsScreen(String email, ArrayList<String> providers) {
        ((SignupActivity) requireActivity()).showLinkAccountScreen(email, providers);
    }

    @Override
    public void showPendingRegistrationScreen(@Nullable String email) {
        ((SignupActivity) requireActivity()).showPendingRegistrationScreen(email);
    }

    /**
     * The e-mail has an account already: log in to it, or reset its password.
     */
    @Override
    public void showEmailAlreadyExistsError() {
        // The activity is taken once and captured by both button handlers, so they do not call
        // requireActivity again when the dialog is answered.
        SignupActivity activity = (SignupActivity) requireActivity();
        Dialogs.createOkCancelDialog(activity,
                R.string.email_exists_title,
                R.string.email_exists_message,
                R.string.log_in,
                R.string.reset_password,
                v -> activity.showLoginScreen(isFromHome()),
                v -> activity.showForgotPasswordScreen()).show();
    }

    @Override
    public void takeUserToHomeScreen() {
        // The home screen is started before this activity finishes, so sign-up is removed from the
        // back stack.
        FragmentActivity activity = requireActivity();
        HomeActivity.start(activity);
        activity.finish();
    }

    /**
     * A guest session takes the quiz as a guest; a new account has its quiz mapped to it.
     */
    @Override
    public void takeUserToQuizScreen(LspaasQuiz quiz) {
        FragmentActivity activity = requireActivity();
        LsPaasActivity.Companion.start(activity, quiz, sessionManager.isGuest());
        activity.finish();
    }

    @Override
    public void showQuizOverwriteConfirmationDialog() {
        // Choosing the new quiz passes the completed quiz id from the arguments again; keeping the
        // old one passes nothing.
        Dialogs.createOkCancelDialog(requireActivity(),
                R.string.overwrite_quiz_title,
                R.string.overwrite_quiz_message,
                R.string.overwrite_quiz_use_new,
                R.string.overwrite_quiz_keep,
                v -> presenter.overwriteOldQuiz(getCompletedQuizId()),
                v -> presenter.continueWithPreviousQuiz()).show();
    }

    @Nullable
    private String getCompletedQuizId() {
        Bundle args = getArguments();
        // Null when there are no arguments or no id under the key.
        return args != null ? args.getString(KEY_COMPLETED_QUIZ_ID) : null;
    }

    private boolean isFromHome() {
        Bundle args = getArguments();
        // Missing arguments or a missing flag count as not from home, which leaves the guest
        // button visible.
        return args != null && args.getBoolean(SignupActivity.EXTRA_FROM_HOME);
    }
}
