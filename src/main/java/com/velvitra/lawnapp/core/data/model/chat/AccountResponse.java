/*
 * Envelope holding one Account, parcelled by AccountResponse$$Parcelable.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import org.parceler.Parcel;

@Parcel
public class AccountResponse {
    public Account account;
}
