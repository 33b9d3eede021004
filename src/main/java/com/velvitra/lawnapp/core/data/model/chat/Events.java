/*
 * Wraps the list of chat events; the list is null until assigned.
 */
package com.velvitra.lawnapp.core.data.model.chat;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Events {
    public List<Event> event;
}
