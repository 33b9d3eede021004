package com.velvitra.lawnapp.dagger.modules;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.base.ui.BaseActivity;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;
import com.velvitra.lawnapp.ui.chat.AskAdapter;
import com.velvitra.lawnapp.ui.chat.ChatPresenter;
import com.velvitra.lawnapp.ui.chat.help.HelpAdapter;
import com.velvitra.lawnapp.ui.chat.help.HelpPresenter;
import com.velvitra.lawnapp.ui.chat.start.StartChatActivity;
import com.velvitra.lawnapp.ui.chat.start.StartChatPresenter;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import okhttp3.OkHttpClient;

import org.parceler.Parcels;

/**
 * Dagger module for the chat screens: the Ask list, starting a chat and the chat itself. The
 * LivePerson calls go through their own OkHttpClient.
 */
@dagger.Module
public class ChatActivityModule {

    /**
     * Value of the Authorization header LivePerson expects on every chat call.
     */
    static final String AUTHORIZATION = "LivePerson appKey=YOUR_APP_KEY";

    private final BaseActivity activity;

    public ChatActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The chat API answers in XML unless JSON is asked for, and every call carries the app key.
     */
    @Provides
    @PerActivity
    @Qualifiers.ChatHttpClient
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", AUTHORIZATION)
                        .header("Accept", "application/json")
                        .build()))
                .build();
    }

    @Provides
    @PerActivity
    ChatPresenter provideChatPresenter(Gson gson, VelvitraApiClient api,
                                       @Qualifiers.ChatHttpClient OkHttpClient client) {
        return new ChatPresenter(gson, api, client);
    }

    @Provides
    @PerActivity
    AskAdapter provideAskAdapter(Resources res) {
        return new AskAdapter(activity, res);
    }

    /**
     * The account details ChatPresenter loaded, handed to StartChatActivity in its intent. Only
     * the start chat screen asks for them.
     */
    @Provides
    @PerActivity
    AccountResponse provideAccountResponse() {
        return Parcels.unwrap(activity.getIntent().getParcelableExtra(StartChatActivity.EXTRA_ACCOUNT_RESPONSE));
    }

    @Provides
    @PerActivity
    StartChatPresenter provideStartChatPresenter(Gson gson,
                                                 @Qualifiers.ChatHttpClient OkHttpClient client,
                                                 AccountResponse accountResponse) {
        return new StartChatPresenter(gson, client, accountResponse);
    }

    @Provides
    @PerActivity
    HelpPresenter provideHelpPresenter(@Qualifiers.ChatHttpClient OkHttpClient client) {
        return new HelpPresenter(client);
    }

    @Provides
    @PerActivity
    HelpAdapter provideHelpAdapter(Picasso picasso) {
        return new HelpAdapter(activity, picasso);
    }
}
