/*
 * Loads chat opening hours through the API client and, separately, fetches an account document
 * over OkHttp, then follows that document's chat-availability link to tell the view whether chat
 * is available. loadChatHours starts both requests. The account callback parses the body into
 * accountResponse and only then calls loadAvailability, which reads that field, so availability is
 * always requested after a successful account response. Results reach ChatView, and the view
 * methods are mostly guarded by isViewAttached. onDestroy unsubscribes both streams and cancels
 * whichever call accountCall last held.
 */
package com.velvitra.lawnapp.ui.chat;

import com.google.gson.Gson;
import com.velvitra.lawnapp.api.RxSchedulers;
import com.velvitra.lawnapp.api.VelvitraApiClient;
import com.velvitra.lawnapp.appdata.util.RxUtil;
import com.velvitra.lawnapp.base.ui.BasePresenter;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.core.data.model.chat.AccountResponse;
import com.velvitra.lawnapp.core.data.model.chat.Availability;
import com.velvitra.lawnapp.core.data.model.chat.ChatError;
import com.velvitra.lawnapp.core.data.model.chat.ChatHours;
import com.velvitra.lawnapp.di.dagger.ReleaseApiModule;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;

public class ChatPresenter extends BasePresenter<ChatView> {

    private final VelvitraApiClient api;
    private final OkHttpClient client;
    private final Gson gson;
    /**
     * Written on the OkHttp callback thread when the account request succeeds; loadAvailability
     * reads its account.link list, so it must be set before that method runs.
     */
    public AccountResponse accountResponse;
    private Subscription chatHoursSubscription;
    private Subscription availabilitySubscription;
    /**
     * Written when a request is first sent and again on a redirect retry from the callback thread;
     * volatile so onDestroy sees the newest call to cancel.
     */
    private volatile Call accountCall;

    public ChatPresenter(Gson gson, VelvitraApiClient api, @Qualifiers.ChatHttpClient OkHttpClient client) {
        this.gson = gson;
        this.api = api;
        this.client = client;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onDestroy() {
        // The chat hours and availability streams and the pending account call are cancelled here.
        RxUtil.unSubscribeIfNeeded(chatHoursSubscription);
        RxUtil.unSubscribeIfNeeded(availabilitySubscription);
        // Copied to a local so the null check and cancel act on the same call even if a retry
        // replaces the field between them.
        Call call = accountCall;
        if (call != null) {
            call.cancel();
        }
    }

    public void loadInitialChatHours() {
        loadChatHours();
    }

    public void loadChatHours() {
        view.showLoading(true);
        // The account request runs asynchronously alongside the chat hours stream below. The
        // loading indicator shown above is hidden only in loadAvailability's subscriber, so it
        // stays up until the availability response arrives.
        loadChatResources(ReleaseApiModule.backend(HttpUrl.get("https://api.liveperson.net/api/account/YOUR_ACCOUNT_ID?v=1")).toString());

        // The wrapper response is unwrapped to its responseData before it reaches the view;
        // failures go to logError.
        chatHoursSubscription = api.getChatHours()
                .map(fixedHoursResponse -> fixedHoursResponse.response.responseData)
                .subscribe((ChatHours chatHours) -> {
                    if (isViewAttached()) {
                        view.showChatHours(chatHours);
                    }
                }, this::logError);
    }

    /**
     * Sends the request without blocking; the callback either parses the account and chains
     * loadAvailability, or retries once per distinct redirect target.
     */
    private void loadChatResources(String url) {

        Request request = new Request.Builder()
                .url(url)
                .build();

        Callback receivedAccountDetails = new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                logError(e);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {

                if (response.isSuccessful()) {
                    // ResponseBody.string() reads the whole body and closes it, so the body is not
                    // touched again on this path.
                    accountResponse = gson.fromJson(response.body().string(), AccountResponse.class);
                    loadAvailability();
                } else {
                    // On a non-success status the request is sent again to the URL the response
                    // came from only when redirects led to a different final URL.
                    response.body().close();
                    String finalUrl = response.request().url().toString();
                    // Example: a request to A that is redirected to B and gets a 404 is sent again
                    // to B; in that new call both URLs are B, so a second failure is logged
                    // instead of retried.
                    if (!finalUrl.equals(call.request().url().toString())) {
                        loadChatResources(finalUrl);
                    } else {
                        logError(new IOException("Account request failed with status " + response.code()));
                    }
                }
            }
        };

        Call call = client.newCall(request);
        // Stored before enqueue so onDestroy can cancel it even while it is still in flight.
        accountCall = call;
        call.enqueue(receivedAccountDetails);
    }

    /**
     * Takes the first link whose rel matches "chat-availability" ignoring case, builds a request
     * to its href, and runs it synchronously inside the stream. If no link matches,
     * first(predicate) emits a NoSuchElementException, which reaches logError.
     */
    private void loadAvailability() {
        availabilitySubscription = Observable
                .from(accountResponse.account.link)
                .first(link -> "chat-availability".equalsIgnoreCase(link.rel))
                .map(link -> link.href)
                .map(href -> new Request.Builder().url(href).build())
                .map(client::newCall)
                .map((call) -> {
                    //We need to block until the chat-availability call is done
                    try {
                        return call.execute();
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                })
                .compose(RxSchedulers.DefaultScheduler())
                .subscribe((Response response) -> {
                    // Hidden whatever the status code, since either branch below ends the loading
                    // state.
                    view.showLoading(false);
                    try {
                        // The body is read once into a string before the status check because both
                        // branches parse it and it can be consumed only once.
                        String body = response.body().string();
                        if (response.isSuccessful()) {
                            if(isViewAttached()) {
                                Availability availabilityResponse = gson.fromJson(body, Availability.class);
                                view.showAvailability(availabilityResponse.availability);
                            }
                        } else if(isViewAttached()) {
                            // Error bodies are parsed as ChatError, and only its nested message is
                            // shown.
                            ChatError chatError = gson.fromJson(body, ChatError.class);
                            view.showError(chatError.error.message);
                        }
                    } catch (IOException e) {
                        logError(e);
                    }
                }, this::logError);
    }
}
