/*
 * Lets a pending-registration screen finish an account that still needs a profile choice.
 * subscribe builds the profile payload, hands it to the resolver held in the injected relay, and
 * then asks the bound view to close. bindView must run before subscribe for the screen to close.
 * unbindView emits a cancellation on the second relay unless subscribe ran first.
 */
package com.velvitra.lawnapp.ui.signup;

import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.velvitra.lawnapp.core.annotation.Qualifiers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PendingRegistrationPresenter {
    private final Gson gson;
    private final BehaviorRelay<IPendingRegistrationResolver> pendingRegistrationResolverBehaviorRelay;
    private final BehaviorRelay<Boolean> pendingRegistrationCancelledRelay;
    private PendingRegistrationView view;
    /**
     * Set only by subscribe, and read by unbindView to tell whether the user left without
     * choosing.
     */
    private boolean isSubscriptionPreferenceSetByUser;

    @Inject
    public PendingRegistrationPresenter(Gson gson, BehaviorRelay<IPendingRegistrationResolver> pendingRegistrationResolverBehaviorRelay, @Qualifiers.PendingRegistrationCancelled BehaviorRelay<Boolean> pendingRegistrationCancelledRelay) {
        this.gson = gson;
        this.pendingRegistrationResolverBehaviorRelay = pendingRegistrationResolverBehaviorRelay;
        this.pendingRegistrationCancelledRelay = pendingRegistrationCancelledRelay;
    }

    void bindView(PendingRegistrationView pendingRegistrationView) {
        view = pendingRegistrationView;
    }

    void unbindView() {
        // Leaving the screen without a choice emits true, so whatever listens on the cancellation
        // relay can end the pending registration.
        if (!isSubscriptionPreferenceSetByUser) {
            pendingRegistrationCancelledRelay.call(true);
        }
        view = null;
    }

    void subscribe(boolean isSubscribed) {
        Map<String, Object> profile = new HashMap<>();
        Map<String, Object> profileData = new HashMap<>();
        profileData.put("subscribe", isSubscribed);
        profileData.put("acquisition_method", "My Lawn");
        profileData.put("acquisition_source", "Velvitra");
        // The profile's "data" entry carries the nested fields as one JSON string, e.g.
        // {"subscribe":true,...}, rather than as a nested map.
        profile.put("data", gson.toJson(profileData));

        // Requires the relay to already hold a resolver: with no value, getValue returns null and
        // this call throws.
        pendingRegistrationResolverBehaviorRelay.getValue().setAccount(profile);
        isSubscriptionPreferenceSetByUser = true;

        if (view != null) {
            view.closeScreen();
        }
    }
}
