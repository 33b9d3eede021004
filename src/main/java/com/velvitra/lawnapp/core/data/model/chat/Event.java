/*
 * Chat event record used with Gson and Parceler; id and type use the JSON keys "@id" and "@type".
 */
package com.velvitra.lawnapp.core.data.model.chat;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Event {
    public String by;

    public String textType;

    public String subType;

    @SerializedName("@id")
    public String id;

    public String time;

    public String state;

    public String text;

    public String source;

    @SerializedName("@type")
    public String type;
}
