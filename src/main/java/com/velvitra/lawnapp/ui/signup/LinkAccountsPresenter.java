package com.velvitra.lawnapp.ui.signup;

import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.velvitra.lawnapp.core.annotation.Qualifiers;

import javax.inject.Inject;

/**
 * Links a new social sign-in to the existing account it conflicts with, through the resolver the
 * signup presenter published. Gigya then completes the interrupted sign-in on the signup
 * presenter's callback.
 */
public class LinkAccountsPresenter {
    private final BehaviorRelay<ILinkAccountsResolver> linkAccountsResolverBehaviorRelay;
    private final BehaviorRelay<Boolean> linkAccountsCancelledRelay;
    private boolean isLinkRequested;

    @Inject
    public LinkAccountsPresenter(BehaviorRelay<ILinkAccountsResolver> linkAccountsResolverBehaviorRelay,
                                 @Qualifiers.LinkAccountCancelled BehaviorRelay<Boolean> linkAccountsCancelledRelay) {
        this.linkAccountsResolverBehaviorRelay = linkAccountsResolverBehaviorRelay;
        this.linkAccountsCancelledRelay = linkAccountsCancelledRelay;
    }

    /**
     * Requires the relay to already hold a resolver, as it does once the conflict is reported.
     */
    void linkToSite(String loginId, String password) {
        linkAccountsResolverBehaviorRelay.getValue().linkToSite(loginId, password);
        isLinkRequested = true;
    }

    void linkToSocial(String provider) {
        linkAccountsResolverBehaviorRelay.getValue().linkToSocial(provider);
        isLinkRequested = true;
    }

    /**
     * Leaving the screen without asking for a link reports the linking as cancelled.
     */
    void onScreenClosed() {
        if (!isLinkRequested) {
            linkAccountsCancelledRelay.call(true);
        }
    }
}
