// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. Offers the existing account that a new sign-in conflicts with.
package com.gigya.android.sdk.interruption.link;

public interface ILinkAccountsResolver {

    ConflictingAccounts getConflictingAccounts();

    /** Links by signing in to the existing site account; the interrupted sign-in then completes. */
    void linkToSite(String loginID, String password);

    /** Links by signing in with one of the existing account's social providers. */
    void linkToSocial(String provider);
}
