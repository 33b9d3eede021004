/*
 * Injects a ChatFragment from five providers. injectMembers calls get() on each provider once per
 * call. It passes the presenter and tracking helper to BaseFragment_MembersInjector and the other
 * three values to this class's static setters, which assign the fragment's package-visible fields
 * directly.
 */
package com.velvitra.lawnapp.ui.chat;

import com.squareup.picasso.Picasso;
import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    private final Provider<ChatPresenter> presenterProvider;
    private final Provider<TrackingHelper> trackingHelperProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<AskAdapter> adapterProvider;

    // Only stores the providers; none is called until injectMembers.
    public ChatFragment_MembersInjector(Provider<ChatPresenter> presenterProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<Picasso> picassoProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AskAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.picassoProvider = picassoProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ChatFragment> create(
            Provider<ChatPresenter> presenterProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<Picasso> picassoProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AskAdapter> adapterProvider) {
        // Arguments are forwarded in the constructor's order.
        return new ChatFragment_MembersInjector(presenterProvider, trackingHelperProvider,
                picassoProvider, sessionManagerProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // presenter and trackingHelper are set through BaseFragment's injector; the rest are
        // assigned directly here.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // Injecting the same fragment again takes fresh values from every provider and overwrites
        // all five fields.
        BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        // The adapter must be set before onViewCreated, which attaches it to the list and fills
        // it.
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectPicasso(ChatFragment instance, Picasso picasso) {
        // A direct write with no null check: a null from the provider stays null on the fragment.
        instance.picasso = picasso;
    }

    public static void injectSessionManager(ChatFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAdapter(ChatFragment instance, AskAdapter adapter) {
        instance.adapter = adapter;
    }
}
