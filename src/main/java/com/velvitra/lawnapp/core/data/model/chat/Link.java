/*
 * Link entry whose rel and href use the JSON keys "@rel" and "@href".
 */
package com.velvitra.lawnapp.core.data.model.chat;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Link {
    @SerializedName("@rel")
    public String rel;

    @SerializedName("@href")
    public String href;
}
