// Stand-in for the Gigya (SAP CDC) Android SDK (not served by any registry here): only the members
// this app calls. A plain sign-in service that keeps its accounts in memory, answers every callback
// synchronously and sends nothing anywhere. Social sign-in is not available here. As the real service
// lets the app's backend read an account by its UID, each account's e-mail is kept as the system
// property gigya.account.<UID>, where the backend stand-in in the same JVM reads it.
package com.gigya.android.sdk;

import android.util.Base64;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Gigya {

    // Error codes of the Gigya service that the answers below use.
    private static final int INVALID_PARAMETER_VALUE = 400006;
    private static final int VALIDATION_ERROR = 400009;
    private static final int UNIQUE_IDENTIFIER_EXISTS = 400003;
    private static final int INVALID_LOGIN_ID = 403042;
    private static final int NOT_AVAILABLE = 503;

    private static Gigya instance;

    private final Map<String, StoredAccount> accountsByEmail = new HashMap<>();
    private final byte[] signingSecret = new byte[32];
    private String apiKey;
    private GigyaAccount currentAccount;

    private Gigya() {
        new SecureRandom().nextBytes(signingSecret);
    }

    public static synchronized Gigya getInstance() {
        if (instance == null) {
            instance = new Gigya();
        }
        return instance;
    }

    public synchronized void init(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Creates an account and signs it in; fails when the e-mail is already registered. */
    public void register(String email, String password, Map<String, Object> params,
                         GigyaLoginCallback<GigyaAccount> callback) {
        GigyaAccount account = null;
        GigyaError error;
        synchronized (this) {
            String key = normalize(email);
            if (key.isEmpty() || password == null || password.isEmpty()) {
                error = error(INVALID_PARAMETER_VALUE, "Invalid parameter value", null);
            } else if (accountsByEmail.containsKey(key)) {
                error = error(VALIDATION_ERROR, "Validation error",
                        validationError(UNIQUE_IDENTIFIER_EXISTS, "email already exists"));
            } else {
                String uid = UUID.randomUUID().toString().replace("-", "");
                accountsByEmail.put(key, new StoredAccount(uid, password));
                System.setProperty("gigya.account." + uid, key);
                account = signIn(uid);
                error = null;
            }
        }
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(account);
        }
    }

    /** Signs in with e-mail and password. */
    public void login(String loginId, String password, GigyaLoginCallback<GigyaAccount> callback) {
        GigyaAccount account = null;
        synchronized (this) {
            StoredAccount stored = accountsByEmail.get(normalize(loginId));
            if (stored != null && stored.password.equals(password)) {
                account = signIn(stored.uid);
            }
        }
        if (account != null) {
            callback.onSuccess(account);
        } else {
            callback.onError(error(INVALID_LOGIN_ID, "Invalid LoginID", null));
        }
    }

    /** Social sign-in through a provider: not available in this stand-in. */
    public void login(String provider, Map<String, Object> params, GigyaLoginCallback<GigyaAccount> callback) {
        callback.onError(error(NOT_AVAILABLE, "Sign-in with " + provider + " is not available", null));
    }

    /** Sends a reset link to a registered e-mail; an e-mail with no account is refused. */
    public void forgotPassword(String email, GigyaCallback<GigyaApiResponse> callback) {
        boolean known;
        synchronized (this) {
            known = accountsByEmail.containsKey(normalize(email));
        }
        if (!known) {
            callback.onError(error(INVALID_LOGIN_ID, "There is no account with this e-mail", null));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", 0);
            json.put("statusCode", 200);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onSuccess(new GigyaApiResponse(json.toString()));
    }

    /** Forgets the current session. */
    public synchronized void logout() {
        currentAccount = null;
    }

    private GigyaAccount signIn(String uid) {
        long timestamp = System.currentTimeMillis() / 1000L;
        currentAccount = new GigyaAccount(uid, sign(timestamp + "_" + uid), timestamp);
        return currentAccount;
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(signingSecret, "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot sign", e);
        }
    }

    private static String normalize(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.US);
    }

    private static JSONArray validationError(int code, String message) {
        try {
            JSONObject item = new JSONObject();
            item.put("errorCode", code);
            item.put("message", message);
            return new JSONArray().put(item);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static GigyaError error(int code, String message, JSONArray validationErrors) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", code);
            json.put("errorMessage", message);
            if (validationErrors != null) {
                json.put("validationErrors", validationErrors);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GigyaError(code, message, json.toString());
    }

    private static final class StoredAccount {
        final String uid;
        final String password;

        StoredAccount(String uid, String password) {
            this.uid = uid;
            this.password = password;
        }
    }
}
