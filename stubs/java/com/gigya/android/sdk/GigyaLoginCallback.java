// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls or overrides. Login/registration callback; the extra hooks do nothing unless
// overridden (the in-memory stand-in never produces conflicting accounts or pending registrations).
package com.gigya.android.sdk;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.interruption.IPendingRegistrationResolver;
import com.gigya.android.sdk.interruption.link.ILinkAccountsResolver;

public abstract class GigyaLoginCallback<A> extends GigyaCallback<A> {

    public void onOperationCanceled() {
    }

    public void onConflictingAccounts(GigyaApiResponse response, ILinkAccountsResolver resolver) {
    }

    public void onPendingRegistration(GigyaApiResponse response, IPendingRegistrationResolver resolver) {
    }
}
