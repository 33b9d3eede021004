/*
 * Shows the pending-registration dialog and hands the newsletter choice to
 * PendingRegistrationPresenter, which answers by calling closeScreen. The presenter is bound to
 * this view once the layout exists and unbound when the layout is torn down, so callbacks only
 * reach a live view. The message names the e-mail when one was passed, and otherwise uses a
 * generic text.
 */
package com.velvitra.lawnapp.ui.signup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.dagger.components.SignupActivityComponent;

import javax.inject.Inject;

/**
 * Dialog that completes a social sign-up still missing the newsletter preference. Closing it
 * without a choice reports the registration as cancelled.
 */
public class PendingRegistrationFragment extends DialogFragment implements PendingRegistrationView {

    private static final String KEY_EMAIL = "email";

    @Inject PendingRegistrationPresenter presenter;

    @BindView(R.id.pending_registration_message) TextView message;

    private Unbinder unbinder;

    /**
     * A null e-mail is allowed; onViewCreated then falls back to the generic message.
     */
    public static PendingRegistrationFragment newInstance(@Nullable String email) {
        Bundle args = new Bundle();
        args.putString(KEY_EMAIL, email);
        PendingRegistrationFragment fragment = new PendingRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must provide SignupActivityComponent. Injecting in onCreate means the
        // presenter exists before onViewCreated binds it.
        Injector.obtain(getActivity(), SignupActivityComponent.class).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pending_registration, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before any click can arrive, so the presenter can call closeScreen in reply.
        presenter.bindView(this);

        // The e-mail is missing when Gigya's answer could not be read.
        String email = getArguments().getString(KEY_EMAIL);
        // TextUtils.isEmpty covers both null and "", so either picks the message without the
        // e-mail.
        message.setText(TextUtils.isEmpty(email)
                ? getString(R.string.pending_registration_message)
                : getString(R.string.pending_registration_message_with_email, email));
    }

    @OnClick(R.id.btn_subscribe)
    void onSubscribeClick() {
        // The dialog does not close here; it closes only when the presenter calls closeScreen.
        presenter.subscribe(true);
    }

    @OnClick(R.id.btn_no_thanks)
    void onNoThanksClick() {
        presenter.subscribe(false);
    }

    @Override
    public void closeScreen() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Unbound before the views are released, so the presenter stops reaching a view whose
        // widgets are null.
        presenter.unbindView();
        unbinder.unbind();
        super.onDestroyView();
    }
}
