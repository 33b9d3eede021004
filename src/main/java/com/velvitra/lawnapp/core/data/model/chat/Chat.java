/*
 * Holds a chat's events, info and link list so Parceler can parcel them.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Chat {

    public Events events;
    public Info info;
    public List<Link> link;
}
