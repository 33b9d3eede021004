package com.velvitra.lawnapp.ui.chat.help;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.chat.Chat;
import com.velvitra.lawnapp.core.data.model.chat.ChatError;
import com.velvitra.lawnapp.core.data.model.chat.EndChatRequest;
import com.velvitra.lawnapp.core.data.model.chat.Event;
import com.velvitra.lawnapp.core.data.model.chat.EventResponse;
import com.velvitra.lawnapp.core.data.model.chat.LineRequest;
import com.velvitra.lawnapp.core.data.model.chat.Link;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for a live chat session. The session lives at the location returned when the chat was
 * requested: it is polled for new events, and lines and the end request are posted to its events
 * link.
 */
public class HelpPresenter extends BasePresenter<HelpView> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final long POLL_INTERVAL_SECONDS = 3;
    private static final String REL_EVENTS = "events";

    private final OkHttpClient client;
    private final Gson gson = new Gson();

    private String location;
    /**
     * Read from the session's links on the first poll; null until then.
     */
    private String eventsUrl;
    /**
     * How many of the session's events the view has been given. Every poll returns the session's
     * whole event list, so only the ones past this count are new.
     */
    private int shownEvents;
    /**
     * Set once the session reports it ended, e.g. when the agent closed it.
     */
    private boolean ended;
    private Subscription pollSubscription;
    private Subscription sendSubscription;

    public HelpPresenter(@Qualifiers.ChatHttpClient OkHttpClient client) {
        this.client = client;
    }

    /**
     * Called again by HelpFragment each time its view is created, after it empties its adapter,
     * so the next poll hands over every event again.
     */
    @Override
    protected void initialize() {
        RxUtil.unSubscribeIfNeeded(pollSubscription);
        shownEvents = 0;
    }

    @Override
    protected void onDestroy() {
        RxUtil.unSubscribeIfNeeded(pollSubscription);
        RxUtil.unSubscribeIfNeeded(sendSubscription);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Polls the session right away and then every few seconds until the chat ends or the
     * presenter is destroyed. A failed poll is logged and the next one tries again.
     */
    public void loadEvents() {
        view.showLoading();
        RxUtil.unSubscribeIfNeeded(pollSubscription);
        pollSubscription = Observable.interval(0, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureDrop()
                .map(tick -> fetchChat())
                .filter(chat -> chat != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showChat, this::logError);
    }

    /**
     * Blocks until the session is read; null when the call fails or the server refuses it.
     */
    private Chat fetchChat() {
        Request request = new Request.Builder()
                .url(location)
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                EventResponse eventResponse = gson.fromJson(response.body().string(), EventResponse.class);
                return eventResponse != null ? eventResponse.chat : null;
            }
        } catch (IOException e) {
            logError(e);
        }
        return null;
    }

    private void showChat(Chat chat) {
        if (eventsUrl == null) {
            eventsUrl = findLink(chat.link, REL_EVENTS);
        }
        if (!isViewAttached()) {
            return;
        }
        List<Event> events = chat.events != null ? chat.events.event : null;
        if (events != null) {
            for (int i = shownEvents; i < events.size(); i++) {
                Event event = events.get(i);
                view.addEvent(event);
                // The session ended on the other side: nothing more can be sent.
                if (EndChatRequest.STATE.equals(event.type) && EndChatRequest.ENDED.equals(event.state)) {
                    ended = true;
                    RxUtil.unSubscribeIfNeeded(pollSubscription);
                    view.enableMessage(false);
                }
            }
            shownEvents = Math.max(shownEvents, events.size());
        }
    }

    /**
     * Posts one line. The line itself reaches the list with the next poll, like the agent's.
     */
    public void sendMessage(String text) {
        if (eventsUrl == null) {
            view.messageFailed();
            return;
        }
        view.enableMessage(false);
        RxUtil.unSubscribeIfNeeded(sendSubscription);
        sendSubscription = post(eventsUrl, gson.toJson(new LineRequest(text)))
                .subscribe(error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (error == null) {
                        view.messageSent();
                        view.enableMessage(true);
                    } else {
                        view.messageFailed();
                        view.showError(error);
                    }
                }, throwable -> {
                    String message = parseError(throwable, "send the message");
                    if (isViewAttached()) {
                        view.messageFailed();
                        view.showError(message);
                    }
                });
    }

    /**
     * Tells the server the visitor left, then closes the screen. Without a session link, or once
     * the session ended, there is nothing to end on the server.
     */
    public void endChat() {
        if (eventsUrl == null || ended) {
            RxUtil.unSubscribeIfNeeded(pollSubscription);
            view.chatEnded();
            return;
        }
        view.enableMessage(false);
        RxUtil.unSubscribeIfNeeded(sendSubscription);
        sendSubscription = post(eventsUrl, gson.toJson(new EndChatRequest()))
                .subscribe(error -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (error == null) {
                        RxUtil.unSubscribeIfNeeded(pollSubscription);
                        view.chatEnded();
                    } else {
                        view.showError(error);
                    }
                }, throwable -> {
                    String message = parseError(throwable, "end the chat");
                    if (isViewAttached()) {
                        view.showError(message);
                    }
                });
    }

    /**
     * Posts the JSON body and emits null on success, or the server's error message.
     */
    private Observable<String> post(String url, String json) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON, json))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    return (String) null;
                }
                ChatError chatError = gson.fromJson(response.body().string(), ChatError.class);
                return chatError != null && chatError.error != null && chatError.error.message != null
                        ? chatError.error.message
                        : response.message();
            }
        }).compose(RxSchedulers.DefaultScheduler());
    }

    private static String findLink(List<Link> links, String rel) {
        if (links != null) {
            for (Link link : links) {
                if (rel.equalsIgnoreCase(link.rel)) {
                    return link.href;
                }
            }
        }
        return null;
    }
}
