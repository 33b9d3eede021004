/*
 * Shows the Ask screen. After injection, onViewCreated looks up the views, fills the list from
 * every Ask constant and starts the chat hours load. The chat button stays disabled until
 * showAvailability enables it. Tapping it opens the start-chat screen for a result, and a
 * successful return reloads the hours. Row taps open an e-mail draft, the dialer or a detail
 * screen, depending on the entry.
 */
package com.velvitra.lawnapp.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.analytics.ActionValues;
import com.velvitra.lawnapp.analytics.LocalyticsHelper;
import com.velvitra.lawnapp.analytics.PageNames;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.base.ui.BaseFragment;
import com.velvitra.lawnapp.core.data.model.chat.Ask;
import com.velvitra.lawnapp.core.data.model.chat.ChatHours;
import com.velvitra.lawnapp.dagger.components.ChatActivityComponent;
import com.velvitra.lawnapp.ui.chat.start.StartChatActivity;
import com.velvitra.lawnapp.ui.home.settings.SettingDetailActivity;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The Ask screen: live chat with its hours and availability on top, then e-mail, call and the
 * help topics.
 */
public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatView {

    /**
     * Lets onActivityResult tell the start-chat result apart from any other request this fragment
     * receives.
     */
    private static final int REQUEST_START_CHAT = 3001;
    /**
     * With ACTION_SENDTO, a bare mailto: URI limits the handlers to e-mail apps; the recipient
     * comes from EXTRA_EMAIL.
     */
    private static final String MAILTO = "mailto:";
    /**
     * %s is filled with the R.string.ask_phone text, giving a tel: URI for ACTION_DIAL.
     */
    private static final String TEL_URL = "tel:%s";

    /**
     * Set by ChatFragment_MembersInjector, so these fields cannot be private, and they are null
     * until initializeDependencyInjector has run.
     */
    @Inject Picasso picasso;
    @Inject SessionManager sessionManager;
    @Inject AskAdapter adapter;

    /**
     * Assigned in onViewCreated. The show... callbacks below use them, so they must not be called
     * before the view exists.
     */
    private RecyclerView list;
    private View loading;
    private TextView chatHours;
    private TextView chatStatus;
    private Button btnChat;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    protected void initializeDependencyInjector() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        ChatActivityComponent.Initializer.init((BaseActivity) getActivity()).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected String getPageName() {
        return PageNames.ASK;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = view.findViewById(android.R.id.list);
        loading = view.findViewById(R.id.loading);
        chatHours = view.findViewById(R.id.chat_hours);
        chatStatus = view.findViewById(R.id.chat_status);
        btnChat = view.findViewById(R.id.btn_chat);
        ImageView chatImage = view.findViewById(R.id.chat_image);

        picasso.load(R.drawable.ic_velvitra_help).into(chatImage);

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // Every Ask constant becomes a row in declaration order, so adding a constant adds a row
        // to this screen.
        adapter.swapData(Arrays.asList(Ask.values()));
        // The click position is turned back into its Ask so that onAskClick can choose by enum
        // value.
        adapter.setOnItemClickListener((parent, row, position, id) -> onAskClick(adapter.getItemAt(position)));

        // Enabled once the chat service says an agent is available.
        btnChat.setEnabled(false);
        btnChat.setOnClickListener(v -> {
            trackingHelper.trackAction(ActionValues.LETS_CHAT);
            // Passes the presenter's accountResponse as it is at the moment of the tap.
            StartChatActivity.startForResult(this, presenter.accountResponse, REQUEST_START_CHAT);
        });

        // Called last, after the views and adapter are set up, so any update that follows finds
        // chatHours, chatStatus and btnChat already assigned.
        presenter.loadInitialChatHours();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a chat the availability may have changed.
        if (requestCode == REQUEST_START_CHAT && resultCode == Activity.RESULT_OK) {
            presenter.loadChatHours();
        }
    }

    private void onAskClick(Ask ask) {
        Context context = requireContext();
        // SEND_MAIL and CALL_VELVITRA hand off to other apps; every other Ask opens
        // SettingDetailActivity with that entry.
        switch (ask) {
            case SEND_MAIL:
                trackingHelper.trackAction(ActionValues.SEND_EMAIL);
                LocalyticsHelper.askSentEmail();
                // The body carries the user's lawn details, as in the feedback e-mail.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO)
                        .setData(Uri.parse(MAILTO))
                        .putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.ask_email)})
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ask_email_subject))
                        .putExtra(Intent.EXTRA_TEXT, sessionManager.getUser().getUserInfoForEmailTemplate());
                // startActivity throws ActivityNotFoundException if no app can handle the intent.
                startActivity(emailIntent);
                break;
            case CALL_VELVITRA:
                trackingHelper.trackAction(ActionValues.CALL_VELVITRA);
                LocalyticsHelper.askCalledVelvitra();
                // ACTION_DIAL only fills in the number; the user places the call.
                startActivity(new Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse(String.format(TEL_URL, getString(R.string.ask_phone)))));
                break;
            default:
                SettingDetailActivity.start(context, ask);
        }
    }

    @Override
    public void showLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChatHours(ChatHours hours) {
        chatHours.setText(hours.message);
    }

    @Override
    public void showAvailability(boolean availability) {
        // The button follows availability both ways, so an unavailable result turns it off again
        // after an earlier available one.
        btnChat.setEnabled(availability);
        chatStatus.setText(availability ? R.string.chat_available : R.string.chat_unavailable);
    }

    @Override
    public void showError(String errorMessage) {
        // Replaces the available/unavailable text with the message and blocks starting a chat
        // until showAvailability runs again.
        btnChat.setEnabled(false);
        chatStatus.setText(errorMessage);
    }
}
