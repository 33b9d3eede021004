/*
 * Plain holder for account data. The inner class holds a user id and an email, and as a non-static
 * class it needs an enclosing instance to be created.
 */
package com.velvitra.lawnapp.core.data.model.gigya;

/**
 * POJO for mapping GigyaAccountInfo data
 */
@SuppressWarnings("unused")
public class GigyaAccountInfo {
    public String accountInfo;

    public class AccountInfo {
        public String UID;
        public String email;
    }
}
