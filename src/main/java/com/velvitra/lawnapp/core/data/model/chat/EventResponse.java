/*
 * Holds the single chat object carried by this response.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import org.parceler.Parcel;

@Parcel
public class EventResponse {
    public Chat chat;
}
