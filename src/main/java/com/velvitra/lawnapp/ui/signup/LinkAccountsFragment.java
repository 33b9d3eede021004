/*
 * Builds the link dialog from two arguments, the conflicting e-mail and the existing account's
 * provider names, and sends the user's choice to LinkAccountsPresenter. The password section
 * appears only for the site provider, and its link button is enabled only while the password field
 * holds text. Each other provider name gets its own button. Any choice dismisses the dialog, and
 * onDestroyView then tells the presenter the screen closed, which counts as a cancellation only if
 * no link was requested first.
 */
package com.velvitra.lawnapp.ui.signup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.SignupActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Dialog shown when a social sign-up finds an existing account with the same e-mail: the user
 * proves the existing account (its password, or one of its social providers) to link both.
 */
public class LinkAccountsFragment extends DialogFragment {

    /**
     * newInstance writes these keys and onViewCreated and getEmail read them back, so both sides
     * must use the same constants.
     */
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PROVIDERS = "providers";
    // Gigya's provider name for an e-mail and password account.
    private static final String SITE_PROVIDER = "site";

    /**
     * Both fields are set by injection in onCreate, before any view or click exists.
     */
    @Inject InputMethodManager imm;
    @Inject LinkAccountsPresenter presenter;

    @BindView(R.id.link_accounts_message) TextView message;
    @BindView(R.id.site_link_container) View siteLinkContainer;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.btn_link) Button btnLink;
    @BindView(R.id.social_providers) LinearLayout socialProviders;

    private Unbinder unbinder;

    public static LinkAccountsFragment newInstance(String email, ArrayList<String> providers) {
        Bundle args = new Bundle();
        args.putString(KEY_EMAIL, email);
        args.putStringArrayList(KEY_PROVIDERS, providers);
        LinkAccountsFragment fragment = new LinkAccountsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must provide SignupActivityComponent. Injecting here, ahead of
        // onCreateView, makes presenter and imm usable by every later callback.
        Injector.obtain(getActivity(), SignupActivityComponent.class).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_link_accounts, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The e-mail comes from the arguments, so it survives the dialog being recreated.
        message.setText(getString(R.string.link_accounts_message, getEmail()));

        // A missing list is treated as empty, which hides the password form and adds no provider
        // buttons, leaving only cancel.
        ArrayList<String> providers = getArguments().getStringArrayList(KEY_PROVIDERS);
        if (providers == null) {
            providers = new ArrayList<>();
        }

        // The password form is offered only when the existing account has one.
        siteLinkContainer.setVisibility(providers.contains(SITE_PROVIDER) ? View.VISIBLE : View.GONE);
        // Each text change maps to whether the field is non-empty: typing "a" enables the link
        // button, and deleting it disables the button again. The first emission is the current
        // text, which sets the initial state.
        RxTextView.textChanges(password)
                .map(text -> !TextUtils.isEmpty(text))
                .subscribe(btnLink::setEnabled, throwable -> Timber.e(throwable, throwable.getMessage()));

        // One button for each social provider of the existing account.
        for (String provider : providers) {
            // The site entry is served by the password form above, so it gets no button.
            if (SITE_PROVIDER.equals(provider)) {
                continue;
            }
            // Inflated with the container as parent but not attached, so the button takes the
            // container's layout params; addView below attaches it.
            Button button = (Button) getLayoutInflater().inflate(R.layout.item_link_provider, socialProviders, false);
            // The provider name is capitalized for display, for example "abc" shows as "Abc".
            button.setText(getString(R.string.link_with_provider, capitalize(provider)));
            button.setOnClickListener(v -> {
                // The link call comes before dismiss, so the presenter has marked the request by
                // the time onDestroyView reports closing.
                presenter.linkToSocial(provider);
                dismiss();
            });
            socialProviders.addView(button);
        }
    }

    @OnClick(R.id.btn_link)
    void onLinkClick() {
        // Hides the keyboard while the password field still exists, before the dialog goes away.
        Keyboards.hideKeyboard(imm, password);
        // The e-mail from the arguments is used as the login id of the existing account.
        presenter.linkToSite(getEmail(), password.getText().toString());
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        // Dismissing without a link request makes onDestroyView report a cancellation.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Runs before the views are unbound; it reports a cancellation only if neither link method
        // ran.
        presenter.onScreenClosed();
        unbinder.unbind();
        super.onDestroyView();
    }

    private String getEmail() {
        return getArguments().getString(KEY_EMAIL);
    }

    private static String capitalize(String provider) {
        // Only the first character is upper-cased and the rest is kept, for example "abc" becomes
        // "Abc"; an empty name is returned unchanged.
        return provider.isEmpty() ? provider : Character.toUpperCase(provider.charAt(0)) + provider.substring(1);
    }
}
