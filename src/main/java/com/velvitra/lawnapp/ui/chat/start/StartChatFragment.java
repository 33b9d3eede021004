package com.velvitra.lawnapp.ui.chat.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.User;
import com.velvitra.lawnapp.core.util.Strings;
import com.velvitra.lawnapp.dagger.components.ChatActivityComponent;

import javax.inject.Inject;

/**
 * Asks for the name and zip code the agent sees, then requests the chat. Both are filled in from
 * the user's account when known.
 */
public class StartChatFragment extends BaseFragment<StartChatPresenter> implements StartChatView {

    @Inject SessionManager sessionManager;
    @Inject InputMethodManager imm;

    private EditText name;
    private EditText zipCode;
    private Button btnStartChat;
    private ProgressBar loading;

    public static StartChatFragment newInstance() {
        return new StartChatFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        Injector.obtain(getActivity(), ChatActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start_chat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        name = view.findViewById(R.id.chat_name);
        zipCode = view.findViewById(R.id.chat_zip_code);
        btnStartChat = view.findViewById(R.id.btn_start_chat);
        loading = view.findViewById(R.id.loading);

        User user = sessionManager.getUser();
        String lawnZipCode = user.lawnState().zipCode();
        name.setText(user.firstName());
        zipCode.setText(TextUtils.isEmpty(lawnZipCode) ? user.zipCode() : lawnZipCode);

        // The agent needs a name to address the user by.
        RxTextView.textChanges(name)
                .map(text -> !Strings.isBlank(text))
                .subscribe(btnStartChat::setEnabled, this::logError);

        btnStartChat.setOnClickListener(v -> {
            Keyboards.hideKeyboard(imm, v);
            presenter.startChat(name.getText().toString().trim(), zipCode.getText().toString().trim());
        });
    }

    @Override
    public void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
        btnStartChat.setEnabled(!show);
    }

    @Override
    public void chatStarted(String location, String userName) {
        StartChatActivity activity = (StartChatActivity) getActivity();
        if (activity != null) {
            activity.showChat(location, userName);
        }
    }

    @Override
    public void showError(String errorMessage) {
        Snackbar.make(btnStartChat, errorMessage, Snackbar.LENGTH_LONG).show();
    }
}
