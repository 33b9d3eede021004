// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. Result callback of a Gigya request; the stand-in answers it synchronously.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(GigyaError error);
}
