package com.velvitra.lawnapp.api;

/**
 * Request bodies of the v2 user calls, which identify the user by the Gigya UID and the signature
 * Gigya gave with it, so the server can verify the sign-in.
 */
public final class GigyaRequests {

    private GigyaRequests() {
    }

    public static class LoginRequest {
        public String uid;
        public String uidSignature;
        public String signatureTimestamp;
    }

    public static class SignUpRequest {
        public String uid;
        public String uidSignature;
        public String signatureTimestamp;
        public String zipCode;
    }

    /**
     * Body of v2/user/create for a guest account; nothing in the app builds it.
     */
    public static class SignUpRequestForGuestUser {
    }

    public static LoginRequest createLoginRequestBody(String uid, String uidSignature, String signatureTimestamp) {
        LoginRequest request = new LoginRequest();
        request.uid = uid;
        request.uidSignature = uidSignature;
        request.signatureTimestamp = signatureTimestamp;
        return request;
    }

    public static SignUpRequest createSignUpRequestBody(String uid, String uidSignature, String signatureTimestamp, String zipCode) {
        SignUpRequest request = new SignUpRequest();
        request.uid = uid;
        request.uidSignature = uidSignature;
        request.signatureTimestamp = signatureTimestamp;
        request.zipCode = zipCode;
        return request;
    }
}
