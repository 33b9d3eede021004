// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. Offers the existing account that a new sign-in conflicts with.
package com.gigya.android.sdk.interruption.link;

public interface ILinkAccountsResolver {

    ConflictingAccounts getConflictingAccounts();
}
