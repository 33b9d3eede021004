/*
 * Plain holder for an authentication result: a user id, its signature fields and timestamp, flags
 * on connection, login, site and temporary-user state, and the login provider.
 */
package com.velvitra.lawnapp.core.data.model.gigya;

/**
 * POJO for mapping GigyaAuthResponse data
 */
@SuppressWarnings("unused")
public class GigyaAuthResponse {

    public String UID;
    public String UIDSig;
    public String UIDSignature;
    public String signatureTimestamp;
    public boolean isConnected;
    public boolean isLoggedIn;
    public boolean isSiteUID;
    public boolean isSiteUser;
    public boolean isTempUser;
    public String loginProvider;
}
