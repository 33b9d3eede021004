package com.velvitra.lawnapp.ui.chat.start;

import android.view.inputmethod.InputMethodManager;

import com.velvitra.lawnapp.analytics.TrackingHelper;
import com.velvitra.lawnapp.appdata.SessionManager;
import com.velvitra.lawnapp.base.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StartChatFragment_MembersInjector implements MembersInjector<StartChatFragment> {
    private final Provider<StartChatPresenter> presenterProvider;
    private final Provider<TrackingHelper> trackingHelperProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<InputMethodManager> immProvider;

    public StartChatFragment_MembersInjector(Provider<StartChatPresenter> presenterProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<InputMethodManager> immProvider) {
        this.presenterProvider = presenterProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.immProvider = immProvider;
    }

    public static MembersInjector<StartChatFragment> create(
            Provider<StartChatPresenter> presenterProvider,
            Provider<TrackingHelper> trackingHelperProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<InputMethodManager> immProvider) {
        return new StartChatFragment_MembersInjector(
                presenterProvider, trackingHelperProvider, sessionManagerProvider, immProvider);
    }

    @Override
    public void injectMembers(StartChatFragment instance) {
        // presenter and trackingHelper are set through BaseFragment's injector. sessionManager and
        // imm are assigned directly here.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectImm(instance, immProvider.get());
    }

    public static void injectSessionManager(StartChatFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectImm(StartChatFragment instance, InputMethodManager imm) {
        instance.imm = imm;
    }
}
