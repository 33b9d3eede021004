// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. The already existing account: its login id and the providers it signs in with.
package com.gigya.android.sdk.interruption.link;

import java.util.ArrayList;

public class ConflictingAccounts {

    private final String loginID;
    private final ArrayList<String> loginProviders;

    public ConflictingAccounts(String loginID, ArrayList<String> loginProviders) {
        this.loginID = loginID;
        this.loginProviders = loginProviders;
    }

    public String getLoginID() {
        return loginID;
    }

    public ArrayList<String> getLoginProviders() {
        return loginProviders;
    }
}
