// Stand-in for the Adobe Experience Platform Mobile SDK (not served by any registry here): only
// what the signatures of the members this app calls need. Receives the answer of a call.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {

    void call(T value);
}
