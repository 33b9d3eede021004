// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. An error answer: code, human-readable message and the JSON text of the answer.
package com.gigya.android.sdk.network;

public class GigyaError {

    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int errorCode, String localizedMessage, String data) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    /** JSON text of the error answer (may hold "validationErrors"). */
    public String getData() {
        return data;
    }
}
