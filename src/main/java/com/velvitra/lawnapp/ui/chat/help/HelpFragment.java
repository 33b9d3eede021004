/*
 * Chat screen that lists events through HelpAdapter and offers a message box with a send button.
 * Network work goes to HelpPresenter, and results come back through the HelpView callbacks.
 * newInstance stores the location and user name. onViewCreated reads them, wires the list, sets
 * the adapter's user name, then initializes the presenter, passes it the location and loads
 * events, in that order. Ending the chat goes through a confirmation dialog, and chatEnded
 * finishes the activity with RESULT_OK.
 */
package com.velvitra.lawnapp.ui.chat.help;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.misc.MenuCallback;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.base.ui.util.Dialogs;
import com.velvitra.lawnapp.base.util.Keyboards;
import com.velvitra.lawnapp.core.annotation.Injector;
import com.velvitra.lawnapp.core.data.model.chat.Event;
import com.velvitra.lawnapp.dagger.components.ChatActivityComponent;

import javax.inject.Inject;

public class HelpFragment extends BaseFragment<HelpPresenter> implements HelpView, MenuCallback {

    /**
     * Argument keys; onViewCreated reads both without a null check on the arguments, so the
     * fragment is meant to be built through newInstance.
     */
    public static final String KEY_LOCATION = "location";
    public static final String KEY_NAME = "name";

    @BindView(android.R.id.list) RecyclerView list;
    @Inject HelpAdapter adapter;
    @BindView(R.id.message) EditText message;
    @BindView(R.id.btn_send) Button btnSend;
    @Inject InputMethodManager imm;

    public static HelpFragment newInstance(String location, String name) {
        Bundle args = new Bundle();
        args.putString(KEY_LOCATION, location);
        args.putString(KEY_NAME, name);
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDependencyInjector() {
        // Fields are filled from the host activity's ChatActivityComponent, which supplies the
        // adapter and input method manager used in onViewCreated.
        Injector.obtain(getActivity(), ChatActivityComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String location = getArguments().getString(KEY_LOCATION);
        String userName = getArguments().getString(KEY_NAME);

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.swapData(null);
        adapter.setUserName(userName);

        Keyboards.showKeyboard(imm, message);

        // RxTextView emits the current text on subscribe, and skip(1) drops that first value;
        // afterwards the send button is enabled only while the field holds text.
        RxTextView.textChanges(message)
                .skip(1)
                .map(TextUtils::isEmpty)
                .map(isEmpty -> !isEmpty)
                .subscribe(btnSend::setEnabled, this::logError);

        presenter.initialize();
        presenter.setLocation(location);
        presenter.loadEvents();
    }

    @OnClick(R.id.btn_send)
    void onBtnSendClick() {
        // The field is cleared only in messageSent, so typed text stays after a failure.
        presenter.sendMessage(message.getText().toString());
        trackingHelper.trackAction("Ask Velvitra | Chat | Send");
    }

    @Override
    public void onMenuItemClick(final MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Both the Up button and the end-chat action ask for confirmation; only the positive
        // button ends the chat, and cancel has no listener.
        if (itemId == android.R.id.home || itemId == R.id.action_end_chat) {
            Dialogs.createOkCancelDialog(getActivity(),
                    getString(R.string.end_chat),
                    getString(R.string.end_chat_message),
                    getString(R.string.end),
                    getString(R.string.btn_cancel),
                    positiveClickListener,
                    null)
                    .show();
        }
    }

    @Override
    public void enableMessage(final boolean enable) {
        btnSend.setEnabled(enable);
        message.setEnabled(enable);
    }

    @Override
    public void chatEnded() {
        FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached, in which case nothing happens.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void messageSent() {
        message.getText().clear();
    }

    @Override
    public void messageFailed() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String errorMessage) {
        // Shows the message on the list and re-enables sending so the user can try again.
        Snackbar.make(list, errorMessage, Snackbar.LENGTH_SHORT).show();
        btnSend.setEnabled(true);
        message.setEnabled(true);
    }

    @Override
    public void addEvent(Event event) {
        adapter.addData(event);
        // Scrolls to the newest row at index count minus one.
        list.smoothScrollToPosition(adapter.getItemCount()-1);
    }

    private void onEndChat() {
        presenter.endChat();
        trackingHelper.trackAction("Ask Velvitra | Chat | End");
    }

    /**
     * Built with the fragment and handed to the dialog's positive button.
     */
    private final View.OnClickListener positiveClickListener = view -> onEndChat();
}
