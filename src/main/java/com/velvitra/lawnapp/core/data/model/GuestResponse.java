package com.velvitra.lawnapp.core.data.model;

/**
 * The account made for a guest: its id and the tokens its later calls send.
 */
public class GuestResponse {

    public int userId;
    public String sessionToken;
    public String jwtToken;
}
