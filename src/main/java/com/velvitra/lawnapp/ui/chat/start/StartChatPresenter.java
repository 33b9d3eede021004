package com.velvitra.lawnapp.ui.chat.start;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.api.exceptions.ApiException;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;
import com.velvitra.lawnapp.core.data.model.chat.ChatError;
import com.velvitra.lawnapp.core.data.model.chat.ChatRequest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Presenter for the start chat screen. It posts a chat request to the account's "chat-request"
 * link; the server answers with the location of the new chat session.
 */
public class StartChatPresenter extends BasePresenter<StartChatView> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The skill (group of agents) the chat is routed to.
     */
    static final String SKILL = "Ask Velvitra";

    private final Gson gson;
    private final OkHttpClient client;
    private final AccountResponse accountResponse;
    private Subscription startChatSubscription;

    public StartChatPresenter(Gson gson, @Qualifiers.ChatHttpClient OkHttpClient client,
                              AccountResponse accountResponse) {
        this.gson = gson;
        this.client = client;
        this.accountResponse = accountResponse;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(startChatSubscription);
    }

    /**
     * The user's name and zip code go to the agent as the chat's custom variables.
     */
    public void startChat(String userName, String zipCode) {
        view.showLoading(true);
        String json = gson.toJson(new ChatRequest(SKILL, userName, zipCode));
        RxUtil.unSubscribeIfNeeded(startChatSubscription);
        // As in ChatPresenter.loadAvailability, an account without the link ends in the error
        // branch.
        startChatSubscription = Observable
                .from(accountResponse.account.link)
                .first(link -> "chat-request".equalsIgnoreCase(link.rel))
                .map(link -> new Request.Builder()
                        .url(link.href)
                        .post(RequestBody.create(JSON, json))
                        .build())
                .map(this::requestChat)
                .compose(RxSchedulers.DefaultScheduler())
                .subscribe((String location) -> {
                    if (isViewAttached()) {
                        view.showLoading(false);
                        view.chatStarted(location, userName);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        view.showLoading(false);
                        view.showError(parseError(throwable, "start the chat"));
                    }
                });
    }

    /**
     * Blocks until the server answers. The new session's URL is in the Location header; a refusal
     * carries a ChatError whose message is shown to the user.
     */
    private String requestChat(Request request) {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            if (response.isSuccessful() && response.header("Location") != null) {
                return response.header("Location");
            }
            ChatError chatError = gson.fromJson(body, ChatError.class);
            String message = chatError != null && chatError.error != null ? chatError.error.message : null;
            throw new ApiException(message, VelvitraApiClient.ErrorCode.CUSTOM_ERROR);
        } catch (IOException e) {
            throw Exceptions.propagate(e);
        }
    }
}
