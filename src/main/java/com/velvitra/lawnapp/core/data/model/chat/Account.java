/*
 * Gson fills id from the JSON key "@id"; link holds the Link list.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Account {
    @SerializedName("@id")
    public String id;
    public List<Link> link;
}
