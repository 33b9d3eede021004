// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. Completes a registration that is waiting for missing account fields.
package com.gigya.android.sdk.interruption;

import java.util.Map;

public interface IPendingRegistrationResolver {

    void setAccount(Map<String, Object> params);
}
