// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. Holds the JSON text of a response.
package com.gigya.android.sdk.api;

public class GigyaApiResponse {

    private final String json;

    public GigyaApiResponse(String json) {
        this.json = json;
    }

    public String asJson() {
        return json;
    }
}
