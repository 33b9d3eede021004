// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. A signed-in account: its UID and the UID signature with its timestamp.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {

    private final String uid;
    private final String uidSignature;
    private final long signatureTimestamp;

    public GigyaAccount(String uid, String uidSignature, long signatureTimestamp) {
        this.uid = uid;
        this.uidSignature = uidSignature;
        this.signatureTimestamp = signatureTimestamp;
    }

    public String getUID() {
        return uid;
    }

    public String getUIDSignature() {
        return uidSignature;
    }

    /** Seconds since the epoch at which the signature was made. */
    public long getSignatureTimestamp() {
        return signatureTimestamp;
    }
}
