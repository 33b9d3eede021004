/*
 * Binds the signup screen's objects for one activity-scoped graph: the SignupActivity passed in at
 * construction and four BehaviorRelays that injectors in that scope can share. The two resolver
 * relays start empty, while the two Boolean relays are told apart by qualifier annotations and
 * start at false.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.velvitra.lawnapp.core.annotation.PerActivity;
import com.velvitra.lawnapp.core.annotation.Qualifiers;
import com.velvitra.lawnapp.ui.signup.SignupActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SignupActivityModule {

    private final SignupActivity activity;

    public SignupActivityModule(SignupActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    SignupActivity provideActivity() {
        return activity;
    }

    @Provides
    @PerActivity
    BehaviorRelay<IPendingRegistrationResolver> providePendingRegistrationResolver() {
        // Created with no starting value, so a subscriber gets no resolver until one is pushed
        // into the relay.
        return BehaviorRelay.create();
    }

    @Provides
    @PerActivity
    BehaviorRelay<ILinkAccountsResolver> provideLinkAccountsResolver() {
        return BehaviorRelay.create();
    }

    @Provides
    @PerActivity
    @Qualifiers.PendingRegistrationCancelled
    BehaviorRelay<Boolean> providePendingRegistrationCancelledRelay() {
        // Seeded with false, so a subscriber gets false at once instead of waiting for a first
        // value.
        return BehaviorRelay.create(false);
    }

    @Provides
    @PerActivity
    @Qualifiers.LinkAccountCancelled
    BehaviorRelay<Boolean> provideLinkAccountCancelledRelay() {
        return BehaviorRelay.create(false);
    }
}
